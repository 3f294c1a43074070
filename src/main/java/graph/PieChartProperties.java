/*
 * Holds the settings for drawing a pie chart: image size, margins, circle centre and radius,
 * colours, label font, line width and free-standing labels. Each setting has a one-argument setter
 * and a no-argument getter of the same name, and setters take effect only if called before
 * PieChartMaker is built or draw runs. PieChartMaker reads width and height once in its
 * constructor and the rest during draw. The defaults fit together: a 100 by 100 image with a
 * radius-30 circle centred at (40, 40) spans 10 to 70 on both axes.
 */
package graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.util.Collection;
import java.util.Hashtable;

public class PieChartProperties {

    // 이미지 사이즈
    private int m_intWidth = 100;
    private int m_intHeight = 100;
    // 상부 여백
    private int m_intHeaderMargin = 10;
    // 하부 여백
    private int m_intFooterMargin = 10;
    // 좌측 여백
    private int m_intLeftMargin = 10;
    // 우측 여백
    private int m_intRightMargin = 10;
    // 파이 차트의 중심지점
    private Point m_centerPoint = new Point(40, 40);
    // 원의 반지름
    private int m_intRadius = 30;
    // 배경색
    private Color m_bgColor = Color.white;
    // 라벨
    private Hashtable m_hshLabels = new Hashtable();
    // 분할선 색
    private Color m_lineColor = Color.black;
    // 폰트
    private Font m_labelFont = new Font("DialogInput", Font.PLAIN, 10);
    // 폰트 색
    private Color m_labelColor = Color.black;
    // 파이 차트 색상
    private Color[] m_arrChartColors =
        new Color[] {Color.blue, Color.green, Color.orange, Color.red, Color.
        yellow, Color.pink};
    // 선굵기
    private float m_fltLineWidth = 1.0f;

    public PieChartProperties() {

    }

    public void width(int intWidth) {
        m_intWidth = intWidth;
    }

    public void height(int intHeight) {
        m_intHeight = intHeight;
    }

    public void headerMargin(int intMargin) {
        m_intHeaderMargin = intMargin;
    }

    public void footerMargin(int intMargin) {
        m_intFooterMargin = intMargin;
    }

    public void leftMargin(int intMargin) {
        m_intLeftMargin = intMargin;
    }

    public void rightMargin(int intMargin) {
        m_intRightMargin = intMargin;
    }

    public void bgColor(Color bgColor) {
        m_bgColor = bgColor;
    }

    /**
     * 라벨을 추가
     * @param strKey 키
     * @param label 추가할 라벨 정보
     */
    public void addLabel(String strKey, LabelProperties label) {
        // Hashtable.put replaces any label already stored under the same key, so each key keeps
        // only its latest label.
        m_hshLabels.put(strKey, label);
    }

    public void lineColor(Color lineColor) {
        m_lineColor = lineColor;
    }

    public void labelFont(Font labelFont) {
        m_labelFont = labelFont;
    }

    public void labelColor(Color labelColor) {
        m_labelColor = labelColor;
    }

    public void chartColors(Color[] colors) {
        // The array is stored as given, not copied. It needs at least one colour, because the
        // chart maker picks slice colours by index modulo its length.
        m_arrChartColors = colors;
    }

    public void centerPoint(int x, int y) {
        // The getter returns this Point object itself, so moving it through centerPoint() also
        // moves later drawing.
        m_centerPoint = new Point(x, y);
    }

    public void radius(int intRadius) {
        m_intRadius = intRadius;
    }

    public void lineWidth(float fltWidth) {
        m_fltLineWidth = fltWidth;
    }

    public int width() {
        return (m_intWidth);
    }

    public int height() {
        return (m_intHeight);
    }

    public int headerMargin() {
        return (m_intHeaderMargin);
    }

    public int footerMargin() {
        return (m_intFooterMargin);
    }

    public int leftMargin() {
        return (m_intLeftMargin);
    }

    public int rightMargin() {
        return (m_intRightMargin);
    }

    public Color bgColor() {
        return (m_bgColor);
    }
    /**
     * 라벨을 조회
     * @return 라벨의 배열
     */
    public LabelProperties[] getLabels() {
        // Hashtable values come back in hash order, not insertion order, and drawLabels paints
        // them in that order, so a later label covers an earlier one where they overlap.
        Collection coll = m_hshLabels.values();
        Object[] objLabels = coll.toArray();
        // With no labels added, the array is empty and drawLabels draws nothing.
        LabelProperties[] labels = new LabelProperties[coll.size()];
        for (int i = 0;i < objLabels.length;i++) {
            labels[i] = (LabelProperties)objLabels[i];
        }
        return labels;
    }

    /**
     * 지정한 키의 라벨을 조회
     * @param strKey 키
     * @return LabelProperites 지정한 키의 라벨
     */
    public LabelProperties getLabel(String strKey) {
        // Returns null when no label was added under this key.
        return (LabelProperties)m_hshLabels.get(strKey);
    }

    public Color lineColor() {
        return (m_lineColor);
    }

    public Font labelFont() {
        return (m_labelFont);
    }

    public Color labelColor() {
        return (m_labelColor);
    }

    public Color[] chartColors() {
        return (m_arrChartColors);
    }

    public Point centerPoint() {
        return (m_centerPoint);
    }

    public int radius() {
        return (m_intRadius);
    }

    public float lineWidth() {
        return (m_fltLineWidth);
    }

}
