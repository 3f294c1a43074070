package graph;

import graph.collection.Sort;

import java.awt.Color;
import java.awt.Font;
import java.util.Iterator;

/**
 * Holds the points of one named group: values stored in a Sort keyed by name, the running minimum
 * and maximum, and display settings for points, lines and values.
 */
public class ProtGroup {

    private String m_strGroupName;  // 그룹명
    private int m_intPointSize = 1; // 점 크기
    private Color m_pointColor = Color.black;   // 점 색
    private Color m_lineColor = Color.black;    // 선 색
    private boolean m_blnLineDisp;               // 선 표시
    private boolean m_blnValueDisp;     // 값 표시
    private Font m_valueFont = new Font("DialogInput", Font.PLAIN, 10);
                                                // 폰트
    // 최대값
    private Double m_dblMax;
    // 최소값
    private Double m_dblMin;
    // 좌표 정보(정렬)
    private Sort m_sort = new Sort();

    public ProtGroup(String strGroupName, boolean blnLineDisp) {
        m_strGroupName = strGroupName;
        m_blnLineDisp = blnLineDisp;
    }

    /**
     * 점의 값 표시 여부 지정
     * @param blnValueDsp 점의 값 표시 여부
     */
    public void setValueDsp(boolean blnValueDsp) {
        m_blnValueDisp = blnValueDsp;
    }

    /**
     * 점의 값 표시 여부 반환
     * @return boolean 점의 값 표시 여부
     */
    public boolean isValueDsp() {
        return m_blnValueDisp;
    }

    /**
     * 선표시 여부 지정
     * @param blnLineDisp 선표시 여부
     */
    public void setLineDisp(boolean blnLineDisp) {
        m_blnLineDisp = blnLineDisp;
    }

    /**
     * 선표시 여부 반환
     * @return boolean 선표시 여부
     */
    public boolean isLineDisp() {
        return m_blnLineDisp;
    }

    /**
     * 그룹명 반환
     * @return String 그룹명
     */
    public String getGroupName() {
        return m_strGroupName;
    }

    /**
     * 점 크기 지정
     * @param intSize 점 크기
     */
    public void setPointSize(int intSize) {
        m_intPointSize = intSize;
    }

    /**
     * 점 크기 반환
     * @return int 점 크기
     */
    public int getPointSize() {
        return m_intPointSize;
    }

    /**
     * 점 색상 지정
     * @param pointColor 점 색상
     */
    public void setPointColor(Color pointColor) {
        m_pointColor = pointColor;
    }

    /**
     * 점 색상 반환
     * @return Color 점 색상
     */
    public Color getPointColor() {
        return m_pointColor;
    }

    /**
     * 선 색상 지정
     * @param lineColor 선 색
     */
    public void setLineColor(Color lineColor) {
        m_lineColor = lineColor;
    }

    /**
     * 선 색상 반환
     * @return Color 선 색상
     */
    public Color getLineColor() {
        return m_lineColor;
    }

    /**
     * 값 폰트 지정
     * @param valueFont 폰트
     */
    public void setValueFont(Font valueFont) {
        m_valueFont = valueFont;
    }

    /**
     * 값 폰트 반환
     * @return 값 폰트
     */
    public Font getValueFont() {
        return m_valueFont;
    }

    /**
     * 포인트를 추가
     * @param dblValue 값
     * @param objName 키
     */
    public void addPoint(double dblValue, Object objName) {
        // The first point sets both bounds. After that they only widen and are never recomputed,
        // even when a point is added again under an existing key.
        Double dbl = new Double(dblValue);
        m_sort.add(objName, dbl);

        if (m_dblMax == null) {
            m_dblMax = new Double(dblValue);
        }
        if (m_dblMin == null) {
            m_dblMin = new Double(dblValue);
        }

        // Double.compareTo ranks NaN above every number and -0.0 below 0.0, so a NaN value becomes
        // the maximum.
        if (dbl.compareTo(m_dblMax) > 0) {
            m_dblMax = dbl;
        }
        if (dbl.compareTo(m_dblMin) < 0) {
            m_dblMin = dbl;
        }
    }

    /**
     * 정렬된 포인트의 키들을 반환
     * @return Iterator 정렬된 포인트의 키의 iterator
     */
    public Iterator sortedKeys() {
        return m_sort.sortedKeys();
    }

    /**
     * 지정한 키에 해당하는 좌표를 반환
     * @param objKey 키
     * @return double 좌표
     */
    public double getPoint(Object objKey) {
        Double dbl = (Double)m_sort.get(objKey);
        return dbl.doubleValue();
    }

    /**
     * 지정한 키를 포함여부를 확인
     * @param objKey 키
     * @return boolean 포함한경우 true
     */
    public boolean contains(Object objKey) {
        return m_sort.contains(objKey);
    }

    /**
     * 포인트 개수를 반환
     * @return int 포인트 개수
     */
    public int size() {
        return m_sort.size();
    }

    /**
     * 값의 최대값을 반환
     * @return double 최댓값
     */
    public double maxValue() {
        // Throws NullPointerException if no point has been added, because the bound is still null.
        return m_dblMax.doubleValue();
    }

    /**
     * 값의 최소값을 반환
     * @return double 최소값
     */
    public double minValue() {
        // Throws NullPointerException if no point has been added, because the bound is still null.
        return m_dblMin.doubleValue();
    }
}
