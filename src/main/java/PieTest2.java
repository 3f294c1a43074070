/*
 * Builds the same 600 by 400 pie chart as PieTest, with identical settings, labels and five items,
 * but passes MODE_IN_LARGE_ORDER to PieChartMaker. Every property and keyed label goes onto one
 * PieChartProperties before the maker is built, and the elements are added before draw runs.
 * Exceptions are only printed, so main returns normally even when no image is written.
 */
import graph.LabelProperties;
import graph.PieChartElement;
import graph.PieChartMaker;
import graph.PieChartProperties;

import java.awt.Color;
import java.awt.Font;

/**
 * 引数 2を指定した場合は円グラフを大きい順に描きます。
 *
 */
public class PieTest2 {

	public static void main(String[] args) {
		try{
			PieChartProperties props = new PieChartProperties();
			props.width(600);
			props.height(400);
			props.headerMargin(70);
			props.footerMargin(70);
			props.leftMargin(30);
			props.rightMargin(30);
			// With radius 100 the circle spans x 180 to 380 and y 100 to 300, inside the 70
			// margins.
			props.centerPoint(280,200);
			props.radius(100);
			props.bgColor(new Color(222,222,200));
			props.labelFont(new Font("DialogInput", Font.PLAIN, 11));
			props.labelColor(Color.black);

			//グラフのヘッダーとして、中央上部に表示するタイトルのプロパティインスタンス化
			LabelProperties headerTitle = new LabelProperties();
			headerTitle.setCaption("製品納入までの工数内訳");
			headerTitle.setX(100);
			// Y 50 sits inside the 70 header margin, above the circle's top at 100.
			headerTitle.setY(50);
			headerTitle.setFont(new Font("Dialog", Font.ITALIC, 20));
			headerTitle.setColor(Color.green);

			props.addLabel("headerTitle", headerTitle);

			//グラフのフッターとして表示するタイトルのプロパティインスタンス化
			LabelProperties footerTitle = new LabelProperties();
			footerTitle.setCaption("単位はすべて[時間]");
			// X 450 is right of the circle's edge at 380, and Y 350 is below its bottom at 300.
			footerTitle.setX(450);
			footerTitle.setY(350);
			footerTitle.setFont(new Font("Dialog", Font.ITALIC, 11));
			footerTitle.setColor(Color.black);

			props.addLabel("footerTitle", footerTitle);

			//メインクラスインスタンス化
			PieChartMaker pieChartMaker = new PieChartMaker(props, PieChartMaker.MODE_IN_LARGE_ORDER);

			//グラフ要素セット
			pieChartMaker.addPieChartElement(new PieChartElement("企画", 20d));
			// Two items share the value 20, and the values total 108, so 製造 at 40 is about 37%.
			pieChartMaker.addPieChartElement(new PieChartElement("打ち合わせ", 18d));
			pieChartMaker.addPieChartElement(new PieChartElement("設計", 20d));
			pieChartMaker.addPieChartElement(new PieChartElement("製造", 40d));
			pieChartMaker.addPieChartElement(new PieChartElement("テスト", 10d));

			// This file name differs from the mode 1 output, so both images can exist side by
			// side.
			pieChartMaker.draw("files/円グラフ大きい順.jpg");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
