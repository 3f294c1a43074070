// Stand-in for the JPEG codec that older JDKs shipped in com.sun.image.codec.jpeg; the encoding
// itself is handed to the JDK's javax.imageio JPEG writer.
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

/**
 * Creates JPEG encoders.
 */
public class JPEGCodec {

    /** Returns an encoder that writes to the given stream. */
    public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
        return new JPEGImageEncoder(out);
    }
}
