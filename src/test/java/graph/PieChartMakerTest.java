package graph;

import static graph.ChartImages.assertColor;
import static graph.ChartImages.near;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A 400×400 pie on a gray background, centered at (200,200) with radius 150.
 */
public class PieChartMakerTest {

    private static final Color GRAY = new Color(128, 128, 128);

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    private PieChartMaker maker(int intDspMode) {
        PieChartProperties props = new PieChartProperties();
        props.width(400);
        props.height(400);
        props.centerPoint(200, 200);
        props.radius(150);
        props.bgColor(GRAY);
        return new PieChartMaker(props, intDspMode);
    }

    private BufferedImage draw(PieChartMaker maker) throws Exception {
        File file = new File(m_folder.getRoot(), "pie.jpg");
        maker.draw(file.getPath());
        return ImageIO.read(file);
    }

    /** The point at half the radius, the given degrees clockwise from 12 o'clock. */
    private static Point at(double dblDegrees) {
        double dblRadian = Math.toRadians(90 - dblDegrees);
        return new Point((int)(200 + 75 * Math.cos(dblRadian)),
            (int)(200 - 75 * Math.sin(dblRadian)));
    }

    private static void assertColorAt(BufferedImage image, double dblDegrees, Color color) {
        Point point = at(dblDegrees);
        assertColor(image, point.x, point.y, color);
    }

    @Test
    public void leftoverDegreesCloseTheCircleAndTheLastSliceAvoidsTheFirstColor() throws Exception {
        PieChartMaker maker = maker(PieChartMaker.MODE_IN_ORDER);
        for (int i = 0; i < 7; i++) {
            maker.addPieChartElement(new PieChartElement("e" + i, 1d));
        }
        BufferedImage image = draw(maker);
        // Seven sweeps of -51 leave 3 degrees just before 12 o'clock unless they are handed out.
        for (double dblDegrees = 0; dblDegrees < 360; dblDegrees += 0.5) {
            Point point = at(dblDegrees);
            assertFalse("background at " + dblDegrees + " degrees",
                near(image, point.x, point.y, GRAY));
        }
        // The seventh of six colors would be blue again, beside the blue first slice.
        assertColorAt(image, 334, Color.green);
        assertColorAt(image, 26, Color.blue);
    }

    @Test
    public void setDspModeSwitchesToLargestFirst() throws Exception {
        PieChartMaker maker = maker(PieChartMaker.MODE_IN_ORDER);
        maker.addPieChartElement(new PieChartElement("small", 1d));
        maker.addPieChartElement(new PieChartElement("large", 3d));
        maker.setDspMode(PieChartMaker.MODE_IN_LARGE_ORDER);
        BufferedImage image = draw(maker);
        // "large" comes first in blue and sweeps 270 degrees; "small" follows in green.
        assertColorAt(image, 180, Color.blue);
        assertColorAt(image, 315, Color.green);
    }
}
