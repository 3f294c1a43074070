/*
 * Encodes a finished image as a JPEG file using the com.sun JPEG codec.
 */
package graph;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class JpegMaker {

    /** JPEGファイルの書き込み */
    void createFile(String strFileName, BufferedImage image)
        throws FileNotFoundException,IOException,ImageFormatException {

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(strFileName);
            JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(fos);
            encoder.encode(image);
        }
        finally {
            // Closes the stream even when creating the encoder or encoding fails; an exception
            // thrown by close itself propagates.
            if (fos != null) fos.close();
        }
    }
}
