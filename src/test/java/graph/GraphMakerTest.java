package graph;

import static graph.ChartImages.assertColor;
import static graph.ChartImages.near;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A 200×200 graph with margins of 10 has its frame from 28 to 172 on both axes. Two keys put
 * the points at x 76 and 124; each point is a red square of 20 drawn with a 6-pixel stroke, so
 * its left edge passes 10 pixels below its y.
 */
public class GraphMakerTest {

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    private BufferedImage draw(GraphProperties props) throws Exception {
        props.width(200);
        props.height(200);
        props.lineWidth(6f);
        ProtGroup group = new ProtGroup("g", false);
        group.setPointColor(Color.red);
        group.setPointSize(20);
        group.addPoint(50d, "a");
        group.addPoint(10d, "b");
        GraphMaker maker = new GraphMaker(props);
        maker.addProtGroup(group);
        File file = new File(m_folder.getRoot(), "graph.jpg");
        maker.draw(file.getPath());
        return ImageIO.read(file);
    }

    @Test
    public void maximumGoesToTheFrameTopAndMinimumToTheBottom() throws Exception {
        BufferedImage image = draw(new GraphProperties());
        assertColor(image, 76, 38, Color.red);
        assertColor(image, 124, 182, Color.red);
    }

    @Test
    public void limitsReplaceTheDataExtremes() throws Exception {
        GraphProperties props = new GraphProperties();
        props.maxLimit(100d);
        props.minLimit(-100d);
        BufferedImage image = draw(props);
        // 50 lies a quarter of the way down from 100 to -100: y 64; 10 lies at y 92.
        assertColor(image, 76, 74, Color.red);
        assertColor(image, 124, 102, Color.red);
        assertFalse(near(image, 76, 38, Color.red));
    }
}
