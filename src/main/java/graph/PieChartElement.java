/*
 * Pairs a named value with a percent text and an extra angle used for pie chart drawing.
 */
package graph;

public class PieChartElement {
    private String m_strName;
    private double m_dblValue;

    private String m_strPercent;
    private int m_intAngle;

    public PieChartElement(String strName,double dblValue) {
        m_strName = strName;
        m_dblValue = dblValue;
    }

    public String getName() {
        return m_strName;
    }

    public double getValue() {
        return m_dblValue;
    }

    void setPercent(String strPercent) {
        m_strPercent = strPercent;
    }

    String getPercent() {
        return m_strPercent;
    }

    void setExtraAngle(int intAngle) {
        m_intAngle = intAngle;
    }

    /**
     * Returns the stored angle and resets it to zero, so a second call returns 0 until the angle
     * is set again.
     */
    int getExtraAngle() {
        int angle = m_intAngle;
        m_intAngle = 0;
        return angle;
    }
}
