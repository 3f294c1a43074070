/*
 * Plots the cubic y = x*x*x + 1 for whole x from -100 to 100 as a single series and renders it.
 * Properties and seven labels are configured first, and the series is then filled by evaluating
 * calc in a loop. The four axis-end labels then get captions computed from the same endpoints. A
 * GraphMaker built from the properties draws the series to the given path, and any exception is
 * caught and printed.
 */
import graph.GraphMaker;
import graph.GraphProperties;
import graph.LabelProperties;
import graph.ProtGroup;

import java.awt.Color;
import java.awt.Font;

/**
 * 数式のグラフを書くテストメインクラス
 *
 */
public class GraphTest2 {

	public static void main(String[] args) {
		try{
			GraphProperties props = new GraphProperties();
			props.width(500);
			props.height(400);
			props.headerMargin(10);
			props.footerMargin(5);
			props.leftMargin(10);
			props.rightMargin(10);
			props.bgColor(new Color(242,242,242));
			props.lineColor(Color.blue);
			props.footerLabelDsp(false);

			//グラフのヘッダーとして、中央上部に表示するタイトルのプロパティインスタンス化
			LabelProperties headerTitle = new LabelProperties();
			// The formula in this caption is text only; keep it matching calc below.
			headerTitle.setCaption("三次曲線 y = x * x * x + 1 のグラフ");
			headerTitle.setX(100);
			headerTitle.setY(40);
			headerTitle.setFont(new Font("Dialog", Font.ITALIC, 13));

			//横軸タイトルとして中央下部に表示するタイトルプロパティインスタンス化
			LabelProperties xTitle = new LabelProperties();
			xTitle.setCaption("X軸");
			xTitle.setX(240);
			xTitle.setY(380);
			xTitle.setFont(new Font("Dialog", Font.ITALIC, 12));

			//縦軸タイトルとして左端中央部に表示するタイトルプロパティインスタンス化、引数にtrueを入れると縦書き
			LabelProperties yTitle = new LabelProperties(true);
			yTitle.setCaption("Y軸");
			yTitle.setX(35);
			yTitle.setY(200);
			yTitle.setFont(new Font("Dialog", Font.PLAIN, 12));

			//横軸始まりを表示するラベルプロパティ
			LabelProperties xMin = new LabelProperties();
			// Neither xMin nor the other three end labels get a caption here; their captions are
			// set after the loop from the computed endpoints.
			xMin.setX(55);
			xMin.setY(367);
			xMin.setFont(new Font("Dialog", Font.ITALIC, 9));
			xMin.setColor(Color.green);

			//横軸終わりを表示するラベルプロパティ
			LabelProperties xMax = new LabelProperties();
			xMax.setX(445);
			xMax.setY(367);
			xMax.setFont(new Font("Dialog", Font.ITALIC, 9));
			xMax.setColor(Color.green);

			//縦軸始まりを表示するラベルプロパティ
			LabelProperties yMin = new LabelProperties(true);
			yMin.setX(43);
			yMin.setY(355);
			yMin.setFont(new Font("Dialog", Font.ITALIC, 9));
			yMin.setColor(Color.green);

			//縦軸終わりを表示するラベルプロパティ
			LabelProperties yMax = new LabelProperties(true);
			yMax.setX(43);
			yMax.setY(50);
			yMax.setFont(new Font("Dialog", Font.ITALIC, 9));
			yMax.setColor(Color.green);

			props.addLabel("header", headerTitle);
			props.addLabel("xTitle", xTitle);
			props.addLabel("yTitle", yTitle);
			props.addLabel("xMin", xMin);
			props.addLabel("xMax", xMax);
			props.addLabel("yMin", yMin);
			props.addLabel("yMax", yMax);

			//系列プロパティインスタンス化
			ProtGroup prot1 = new ProtGroup("prot1", false);
			prot1.setPointColor(Color.orange);

			//関数計算結果をグラフに渡して、線を引く
			// Stepping a double by 1 is exact for whole numbers, so x reaches 100 exactly and the
			// loop runs 201 times.
			for (double x=-100d; x<=100d; x++) {
				// Unlike GraphTest, the second argument is a boxed Double of x rather than a text
				// label; for x = -100 the point has value -999999 and second argument -100.0.
				prot1.addPoint(calc(x), new Double(x));
			}

			xMin.setCaption(String.valueOf(-100));
			xMax.setCaption(String.valueOf(100));
			// calc(-100d) is -999999.0 and calc(100d) is 1000001.0, so String.valueOf yields
			// "-999999.0" and "1000001.0", while the int captions above give "-100" and "100".
			yMin.setCaption(String.valueOf(calc(-100d)));
			yMax.setCaption(String.valueOf(calc(100d)));

			//メインクラスインスタンス化
			GraphMaker graphMaker = new GraphMaker(props);

			graphMaker.addProtGroup(prot1);
			graphMaker.draw("files/数式のグラフ.jpg");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 三次曲線関数
	 */
	private static double calc(double x) {
		// Returns x cubed plus 1, so calc(2) is 9.
		return (x * x * x) + 1;
	}
}
