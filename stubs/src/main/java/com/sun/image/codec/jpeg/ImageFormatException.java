// Stand-in for the JPEG codec that older JDKs shipped in com.sun.image.codec.jpeg; the encoding
// itself is handed to the JDK's javax.imageio JPEG writer.
package com.sun.image.codec.jpeg;

/**
 * Thrown when an image cannot be encoded as a JPEG.
 */
public class ImageFormatException extends RuntimeException {

    public ImageFormatException(String strMessage) {
        super(strMessage);
    }
}
