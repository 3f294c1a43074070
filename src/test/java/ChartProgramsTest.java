import static graph.ChartImages.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs each chart program's main and reads back the JPEG it writes under files/.
 */
public class ChartProgramsTest {

	@BeforeClass
	public static void makeOutputFolder() {
		new File("files").mkdirs();
	}

	/** Deletes the output, runs the program, and reads the new JPEG back at its size. */
	private static BufferedImage run(Runnable program, String strFileName, int intWidth,
			int intHeight) throws Exception {
		File file = new File("files", strFileName);
		file.delete();
		program.run();
		assertTrue(strFileName + " was not written", file.exists());
		BufferedImage image = ImageIO.read(file);
		assertEquals(intWidth, image.getWidth());
		assertEquals(intHeight, image.getHeight());
		return image;
	}

	@Test
	public void graphTestDrawsTheSalesLineGraph() throws Exception {
		BufferedImage image = run(() -> GraphTest.main(new String[0]), "営業成績.jpg", 500, 400);
		assertColor(image, 0, 0, new Color(240, 240, 240));
		assertColor(image, 65, 345, new Color(22, 22, 22));
		// 営業１課's 333 on 4/1, the first of six keys, between the limits 500 and 0.
		assertColor(image, 113, 152, new Color(255, 200, 0));
	}

	@Test
	public void graphTest2DrawsTheCubic() throws Exception {
		BufferedImage image = run(() -> GraphTest2.main(new String[0]), "数式のグラフ.jpg", 500, 400);
		assertColor(image, 0, 0, new Color(242, 242, 242));
		assertColor(image, 250, 300, new Color(255, 255, 255));
		// x = 0, the 101st of 201 keys, gives 1: half way between the extremes. The orange
		// points are small, so JPEG blends them with the white a little.
		assertColor(image, 250, 202, new Color(255, 200, 40));
	}

	@Test
	public void pieTestDrawsSlicesInTheOrderAdded() throws Exception {
		BufferedImage image = run(() -> PieTest.main(new String[0]), "円グラフ追加した順.jpg", 600, 400);
		assertColor(image, 0, 0, new Color(222, 222, 200));
		// 100 degrees clockwise from 12 o'clock lies in 打ち合わせ, the second slice.
		assertColor(image, 339, 210, new Color(0, 255, 0));
	}

	@Test
	public void pieTest2DrawsTheLargestSliceFirst() throws Exception {
		BufferedImage image = run(() -> PieTest2.main(new String[0]), "円グラフ大きい順.jpg", 600, 400);
		assertColor(image, 0, 0, new Color(222, 222, 200));
		// 製造 (40 of 108) comes first and covers 100 degrees clockwise from 12 o'clock.
		assertColor(image, 339, 210, new Color(0, 0, 255));
	}
}
