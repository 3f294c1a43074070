/*
 * Renders grouped values as a point-and-line chart into a JPEG file. Callers add groups with
 * addProtGroup, which tracks the overall minimum and maximum and merges each group's keys into one
 * sorted key set. draw then opens an RGB image, paints the background, frame and labels, lays out
 * the X spacing and footer labels from the key set, and plots each group's points and optional
 * connecting lines. The key set and value range are shared by all groups, so every group uses the
 * same axes. The image and graphics exist only during draw and are released in its finally block.
 */
package graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/**
 * グラフを作成する
 */
public class GraphMaker {
    /** グラフの属性 */
    private GraphProperties m_graphProp = new GraphProperties();

    /** グラフイメージ */
    private BufferedImage m_img;

    /** グラフィックス */
    private Graphics2D m_graphics;

    /** グループキーと値 */
    private Hashtable m_protGroup = new Hashtable();

    /** グループのキーのスコープ */
    private TreeSet m_treeKeys = new TreeSet();

    /** 線を描く点 */
    private Vector m_vctLineObject = new Vector();

    /** 最大値 */
    private Double m_dblMaxObj;

    /** 最小値 */
    private Double m_dblMinObj;

    /** 描画するときに使う最大値 */
    private double m_dblMax = 0;

    /** 描画するときに使う最小値 */
    private double m_dblMin = 0;

    /** スタートのX座標 */
    private int m_intStartX;

    /** スタートのY座標 */
    private int m_intStartY;

    /** 終わりのX座標 */
    private int m_intEndX;

    /** 終わりのY座標 */
    private int m_intEndY;

    /** 座標（小さい方の値） */
    private int m_intMaxY;

    /** 座標（大きい方の値） */
    private int m_intMinY;

    /** 描き始めのX座標 */
    private int m_intProtStartX;

    /** 終わりのX座標 */
    private int m_intProtEndX;

    /** X軸の一つ進むときの点差分 */
    private double m_dblProtForward;

    /** コンストラクタ */
    public GraphMaker(GraphProperties graphProperties) {
        m_graphProp = graphProperties;
    }

    /**
     * グラフに値を追加<br>
     * ●注意<br>
     * <ul>
     * <li>同じグループを渡した場合、後に渡したもので上書きされます。
     * </ul>
     */
    public void addProtGroup(ProtGroup protGroup) {
        // The group is both key and value, so adding a group equal to an earlier one replaces it
        // in the map.
        m_protGroup.put(protGroup, protGroup);

        Double dblCurrentMax = new Double(protGroup.maxValue());
        Double dblCurrentMin = new Double(protGroup.minValue());

        // On the first group the running extremes start from that group's own values, and the
        // comparisons below then leave them unchanged.
        if (m_dblMaxObj == null) m_dblMaxObj = new Double(protGroup.maxValue());
        if (m_dblMinObj == null) m_dblMinObj = new Double(protGroup.minValue());

        // The extremes only ever widen: groups spanning 2..8 and 5..12 give a range of 2..12.
        if (dblCurrentMax.compareTo(m_dblMaxObj)>0) m_dblMaxObj = dblCurrentMax;
        if (dblCurrentMin.compareTo(m_dblMinObj)<0) m_dblMinObj = dblCurrentMin;

        // Keys from every group go into one sorted set, which fixes the shared X order and the
        // number of X positions.
        Iterator it = protGroup.sortedKeys();
        while (it.hasNext()) {
            Object key = it.next();
            m_treeKeys.add(key);
        }
    }

    /** グラフィックスを準備 */
    private void open() {
        m_img = new BufferedImage(m_graphProp.width(), m_graphProp.height(),
                BufferedImage.TYPE_INT_RGB);
        m_graphics = m_img.createGraphics();
    }

    /** グラフィックスを閉じる */
    private void close() {
        if (m_img != null) m_img.flush();
        m_img = null;
        if (m_graphics != null) m_graphics.finalize();
    }

    /**
     * <p>初期化
     * <p>●処理内容
     * <ul>
     * <li>線の太さ設定
     * <li>背景色設定
     * <li>グラフ背景描画
     * <li>ラベル描画
     * </ul>
     */
    private void initialize() {
        m_graphics.setStroke(new BasicStroke(m_graphProp.lineWidth()));

        m_graphics.setColor(m_graphProp.bgColor());
        // The whole image is filled first, and the plot area is painted over it afterwards.
        m_graphics.fillRect(0,0,m_graphProp.width(),m_graphProp.height());

        int intProtWidth = m_graphProp.width()
                - (m_graphProp.leftMargin() + m_graphProp.rightMargin());
        int intProtHeight = m_graphProp.height()
                - (m_graphProp.headerMargin() + m_graphProp.footerMargin());

        // The plot box is inset by 10% of the margin-reduced area on each side. With width 100 and
        // left and right margins of 10, the inner width is 80 and the inset is 8, so startX is 18
        // and endX is 82.
        m_intStartX = m_graphProp.leftMargin()
                + (int)(intProtWidth * 0.1);
        m_intStartY = m_graphProp.headerMargin()
                + (int)(intProtHeight * 0.1);
        m_intEndX = m_graphProp.width() - m_graphProp.rightMargin()
                - (int)(intProtWidth * 0.1);
        m_intEndY = m_graphProp.height() - m_graphProp.footerMargin()
                - (int)(intProtHeight * 0.1);

        m_graphics.setColor(m_graphProp.graphBgColor());
        m_graphics.fillRect(m_intStartX,
                            m_intStartY,
                            m_intEndX - m_intStartX,
                            m_intEndY - m_intStartY);

        // Four lines frame the plot box: left, bottom, top and right.
        m_graphics.setColor(m_graphProp.lineColor());
        m_graphics.drawLine(m_intStartX,m_intStartY,m_intStartX,m_intEndY);
        m_graphics.drawLine(m_intStartX,m_intEndY,m_intEndX,m_intEndY);
        m_graphics.drawLine(m_intStartX,m_intStartY,m_intEndX,m_intStartY);
        m_graphics.drawLine(m_intEndX,m_intStartY,m_intEndX,m_intEndY);

        drawLabels(m_graphProp.getLabels());
    }

    /** ラベル描画 */
    private void drawLabels(LabelProperties[] labels) {
        for (int i = 0; i < labels.length; i++) {
            m_graphics.setColor(labels[i].getColor());
            m_graphics.setFont(labels[i].getFont());
            if (labels[i].isVartical()) {
                drawVarticalLabel(labels[i]);
            }
            else {
                m_graphics.drawString(labels[i].getCaption(),labels[i].getX(),labels[i].getY());
            }
        }
    }

    /** 縦表示ラベル描画 */
    private void drawVarticalLabel(LabelProperties label) {
        // Moves the origin to the label's point and turns a quarter turn so the text runs
        // downward. The second rotation completes a full turn and the translate undoes the move,
        // so later drawing uses the earlier transform.
        m_graphics.translate(label.getX(),label.getY());
        m_graphics.rotate(Math.PI / 2.0d);
        m_graphics.drawString(label.getCaption(),0,0);
        m_graphics.rotate(Math.PI*3 / 2.0d);
        m_graphics.translate(-label.getX(),-label.getY());
    }

    /**
     * <p>指定したファイル名を作成します。<br>
     * <br>
     * @param FileName    指定ファイル名
     */
    public void draw(String FileName) throws Exception {
        try {
            // open must come before initialize, because initialize draws on the graphics that open
            // creates.
            open();
            initialize();

            Enumeration eus = m_protGroup.elements();

            // prepareProt sets the Y pixel range and X step that prot reads, so it must run before
            // the plotting loop.
            prepareProt();

            if (m_dblMaxObj != null) m_dblMax = m_dblMaxObj;
            if (m_dblMinObj != null) m_dblMin = m_dblMinObj;

            // A configured limit replaces the data extreme and fixes the axis range whatever the
            // values are.
            if (m_graphProp.hasMaxLimit())
                m_dblMax = m_graphProp.maxLimit();
            if (m_graphProp.hasMinLimit())
                m_dblMin = m_graphProp.minLimit();

            // Hashtable enumeration order is unspecified, so the code does not control which group
            // is drawn over another.
            while (eus.hasMoreElements()) {
                prot((ProtGroup)eus.nextElement());
            }

            JpegMaker jpegMaker = new JpegMaker();
            jpegMaker.createFile(FileName,m_img);
        }
        finally {
            // Runs even when drawing or file writing throws, releasing the image.
            close();
        }
    }

    /** グループごとに描画処理 */
    private void prot(ProtGroup protGroup) {
        // i counts every key in the shared set, including keys this group lacks, so each key has
        // the same X position in all groups and a missing key leaves a gap.
        Iterator it = m_treeKeys.iterator();
        int intSize = protGroup.getPointSize();
        Color color = protGroup.getPointColor();
        boolean blnDraw = protGroup.isValueDsp();
        boolean blnLine = protGroup.isLineDisp();

        // A fresh list for each group keeps connecting lines from joining points of different
        // groups.
        m_vctLineObject = new Vector();

        Font font = protGroup.getValueFont();
        int i = 1;
        while (it.hasNext()) {
            Object key = it.next();
            if (protGroup.contains(key)) {
                prot(i,protGroup.getPoint(key),intSize,color,blnDraw,font,blnLine);
            }
            i ++;
        }

        if (blnLine) {
            m_graphics.setColor(protGroup.getLineColor());
            drawLines(m_vctLineObject);
        }
    }

    /** 点の描画処理 */
    private void prot(int intIndex, double dblValue, int intSize, Color color,
                        boolean blnDraw, Font font, boolean blnLine) {

        // Maps the value linearly onto pixels, with the maximum at the top edge and the minimum at
        // the bottom. With max 10, min 0, top 20 and bottom 120, a value of 5 gives 0.5 * 100 =
        // 50, so y is 70.
        double dblEachY = (((m_dblMax - dblValue) / (m_dblMax - m_dblMin)) * (m_intMinY - m_intMaxY));

        int intY = (int)(m_intMaxY + dblEachY);

        // Index 1 sits one step to the right of the plot box's left edge.
        int intX = (int)(m_intProtStartX + (m_dblProtForward * intIndex));

        m_graphics.setColor(color);
        // The square's top-left corner is at the point, so it extends intSize pixels right and
        // down.
        m_graphics.drawRect(intX, intY, intSize, intSize);

        if (blnDraw) {
            m_graphics.setFont(font);
            // The value text's baseline starts at the square's top-left corner.
            m_graphics.drawString(String.valueOf(dblValue),intX,intY);
        }

        if (blnLine) {
            m_vctLineObject.add(new Point(intX,intY));
        }
    }

    /** 描画の環境設定 */
    private void prepareProt() {
        // With no keys nothing is laid out, and the drawing fields keep their earlier values.
        if (m_treeKeys.size() == 0) return;

        m_intMaxY = m_intStartY;
        m_intMinY = m_intEndY;
        m_intProtStartX = m_intStartX;
        m_intProtEndX = m_intEndX;

        // Dividing by the key count plus one leaves one step of space at each end. A plot width of
        // 64 with 3 keys gives a step of 16, placing the keys at +16, +32 and +48.
        m_dblProtForward = (double) (m_intProtEndX - m_intProtStartX)
                    / (m_treeKeys.size() + 1);

        if (m_graphProp.footerLabelDsp()) {
            Iterator it = m_treeKeys.iterator();

            int intLabelPostion = m_graphProp.xLabelPostion();

            int i = 1;

            m_graphics.setFont(m_graphProp.footerLabelFont());
            m_graphics.setColor(m_graphProp.footerLabelColor());

            while (it.hasNext()) {
                String strKey = it.next().toString();

                int intX = (int)(m_intProtStartX + (m_dblProtForward * i));
                // Footer labels sit xLabelPostion pixels below the plot's bottom edge, at the same
                // X as their points.
                m_graphics.drawString(strKey,intX,m_intMinY+intLabelPostion);
                i ++;
            }
        }
    }

    /** 点を結ぶ線を描く */
    private void drawLines(Vector vctLinePoints) {
        Point pointFirst = null;
        Point pointSecond = null;

        // Draws size-1 segments that join consecutive points in the order they were added. With
        // fewer than two points nothing is drawn.
        for (int i = 0; i < vctLinePoints.size() - 1; i++) {
            // Each segment starts where the previous one ended, so only the first pass reads index
            // i directly.
            pointFirst = pointSecond;
            if (pointFirst == null) pointFirst = (Point)vctLinePoints.get(i);

            pointSecond = (Point)vctLinePoints.get(i+1);

            m_graphics.drawLine((int)pointFirst.getX(),(int)pointFirst.getY(),
                                (int)pointSecond.getX(),(int)pointSecond.getY());
        }
    }
}
