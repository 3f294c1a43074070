// Stand-in for the JPEG codec that older JDKs shipped in com.sun.image.codec.jpeg; the encoding
// itself is handed to the JDK's javax.imageio JPEG writer.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

/**
 * Encodes an image as a JPEG onto a stream. The stream is left open for its owner to close.
 */
public class JPEGImageEncoder {

    private OutputStream m_out;

    JPEGImageEncoder(OutputStream out) {
        m_out = out;
    }

    /** Writes the image as a JPEG; an image the JPEG writer cannot take throws ImageFormatException. */
    public void encode(BufferedImage image) throws IOException, ImageFormatException {
        if (!ImageIO.write(image, "jpg", m_out)) {
            throw new ImageFormatException("no JPEG writer for image type " + image.getType());
        }
    }
}
