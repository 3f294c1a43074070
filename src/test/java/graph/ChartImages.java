package graph;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * Reads pixels of the JPEGs the charts write. JPEG is lossy, so each channel may be off by a
 * little.
 */
public class ChartImages {

    public static boolean near(BufferedImage image, int x, int y, Color color) {
        Color actual = new Color(image.getRGB(x, y));
        return Math.abs(actual.getRed() - color.getRed()) <= 40
            && Math.abs(actual.getGreen() - color.getGreen()) <= 40
            && Math.abs(actual.getBlue() - color.getBlue()) <= 40;
    }

    public static void assertColor(BufferedImage image, int x, int y, Color color) {
        assertTrue("pixel " + x + "," + y + " is " + new Color(image.getRGB(x, y)) + ", not " + color,
            near(image, x, y, color));
    }
}
