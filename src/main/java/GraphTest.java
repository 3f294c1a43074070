/*
 * Builds a two-series sales line chart and renders it as an image. A GraphProperties object
 * collects the canvas size, margins, colours and every named text label. Two ProtGroup series are
 * each filled with six value and label points. A GraphMaker built from those properties receives
 * both series before draw is called with the output path, so all configuration happens before the
 * maker exists and drawing comes last. Any exception in the setup or drawing is caught and
 * printed, so main returns normally.
 */
import graph.GraphMaker;
import graph.GraphProperties;
import graph.LabelProperties;
import graph.ProtGroup;

import java.awt.Color;
import java.awt.Font;

/**
 * グラフ作成テストメインクラス
 *
 */
public class GraphTest {

	public static void main(String[] args) {
		try{
			//グラフプロパティインスタンス化
			GraphProperties props = new GraphProperties();
			// Every label coordinate set below falls inside this 500 by 400 width and height; for
			// example, the x-axis label sits at (220, 390).
			props.width(500);
			props.height(400);
			props.headerMargin(10);
			props.footerMargin(5);
			props.leftMargin(10);
			props.rightMargin(10);
			props.bgColor(new Color(240,240,240));
			props.graphBgColor(new Color(22,22,22));
			props.lineColor(Color.blue);
			props.xLabelPostion(15);
			props.footerLabelDsp(true);
			props.footerLabelFont(new Font("Dialog", Font.BOLD, 10));
			props.footerLabelColor(new Color(0,0,255));
			props.lineWidth(2.5f);

			//グラフのヘッダーとして、中央上部に表示するラベルプロパティインスタンス化
			LabelProperties headerLabelProps = new LabelProperties();
			headerLabelProps.setCaption("営業成績");
			headerLabelProps.setX(150);
			headerLabelProps.setY(30);
			headerLabelProps.setFont(new Font("Dialog", Font.ITALIC, 20));
			headerLabelProps.setColor(new Color(30,30,170));

			//横軸ラベルとして中央下部に表示するラベルプロパティインスタンス化
			LabelProperties xLabelProps = new LabelProperties();
			xLabelProps.setCaption("月度");
			xLabelProps.setX(220);
			xLabelProps.setY(390);
			xLabelProps.setFont(new Font("Dialog", Font.PLAIN, 10));
			xLabelProps.setColor(Color.blue);

			//縦軸ラベルとして左端中央部に表示するラベルプロパティインスタンス化、引数にtrueを入れると縦書き
			LabelProperties yLabelProps = new LabelProperties(true);
			yLabelProps.setCaption("売り上げ[単位：万円]");
			yLabelProps.setX(35);
			yLabelProps.setY(150);
			yLabelProps.setFont(new Font("Dialog", Font.PLAIN, 10));
			yLabelProps.setColor(Color.red);

			props.addLabel("header", headerLabelProps);
			props.addLabel("x", xLabelProps);
			props.addLabel("y", yLabelProps);

			//1つ目の系列のプロパティインスタンス化
			ProtGroup prot1 = new ProtGroup("営業１課", true);
			prot1.setValueDsp(true);
			prot1.setValueFont(new Font("Serif", Font.PLAIN, 12));
			prot1.setPointColor(Color.orange);
			prot1.setLineColor(Color.orange);
			prot1.setPointSize(2);

			//1つ目の系列のデータ入力
			prot1.addPoint(111d, "7/1");
			prot1.addPoint(222d, "5/1");
			prot1.addPoint(333d, "4/1");
			prot1.addPoint(444d, "6/1");
			prot1.addPoint(310d, "8/1");
			prot1.addPoint(310d, "9/1");

			//2つ目の系列のプロパティインスタンス化
			ProtGroup prot2 = new ProtGroup("営業２課", true);
			prot2.setValueDsp(true);
			prot2.setValueFont(new Font("Serif", Font.PLAIN, 12));
			prot2.setPointColor(Color.green);
			prot2.setLineColor(Color.green);
			prot2.setPointSize(2);

			//2つ目の系列のデータ入力
			prot2.addPoint(210d, "8/1");
			prot2.addPoint(242d,"5/1");
			prot2.addPoint(383d,"4/1");
			prot2.addPoint(414d,"6/1");
			prot2.addPoint(355d,"7/1");
			prot2.addPoint(355d,"9/1");


			//グラフのマックス値を設定
			props.maxLimit(500d);

			//グラフのミニマム値を設定
			props.minLimit(0d);

			//縦軸のMAX値を表示するラベルを指定(左端中央上部)
			LabelProperties yMaxLabel = new LabelProperties();
			// This caption is typed by hand, so it must change together with maxLimit(500d) above;
			// likewise the "0" caption below mirrors minLimit(0d).
			yMaxLabel.setCaption("500");
			yMaxLabel.setX(40);
			yMaxLabel.setY(50);
			yMaxLabel.setFont(new Font("Dialog", Font.ITALIC, 8));
			yMaxLabel.setColor(Color.red);

			//縦軸のMIN値を表示するラベルを指定(左端中央下部)
			LabelProperties yMinLabel = new LabelProperties();
			yMinLabel.setCaption("0");
			yMinLabel.setX(42);
			yMinLabel.setY(360);
			yMinLabel.setFont(new Font("Dialog", Font.ITALIC, 8));
			yMinLabel.setColor(Color.red);

			//1つ目の系列ラベル名を表示するラベルを指定
			LabelProperties labelProt1 = new LabelProperties();
			// The legend is an ordinary label, so its name and orange colour are kept in step with
			// prot1's name and point and line colours by hand; the second legend sits 20 lower, at
			// y 320, for prot2.
			labelProt1.setCaption("■:営業１課");
			labelProt1.setX(100);
			labelProt1.setY(300);
			labelProt1.setFont(new Font("Dialog", Font.PLAIN, 12));
			labelProt1.setColor(Color.orange);

			//2つ目の系列ラベル名を表示するラベルを指定
			LabelProperties labelProt2 = new LabelProperties();
			labelProt2.setCaption("■:営業２課");
			labelProt2.setX(100);
			labelProt2.setY(320);
			labelProt2.setFont(new Font("Dialog", Font.PLAIN, 12));
			labelProt2.setColor(Color.green);

			props.addLabel("y_maxValue", yMaxLabel);
			props.addLabel("y_minValue", yMinLabel);

			props.addLabel("labelProt1", labelProt1);
			props.addLabel("labelProt2", labelProt2);


			//メインクラスインスタンス化
			GraphMaker graphMaker = new GraphMaker(props);

			graphMaker.addProtGroup(prot1);
			graphMaker.addProtGroup(prot2);

			// draw is called only after both series have been added to the maker.
			graphMaker.draw("files/営業成績.jpg");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
