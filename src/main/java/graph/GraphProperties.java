/*
 * Holds the settings GraphMaker reads while drawing: image size, four margins, colors, line width,
 * named free-form labels, footer category label style and optional value-axis limits. Each setting
 * has a setter and a getter overloaded on the same name. Every field starts with a default, so a
 * fresh instance gives a 100 by 100 image with 10-pixel margins, white backgrounds and black frame
 * lines. Values are stored as given, without range checks.
 */
package graph;

import java.awt.Color;
import java.awt.Font;
import java.util.Collection;
import java.util.Hashtable;

/**
 * グラフを作成する際のプロパティ情報を保持する
 */
public class GraphProperties {
    /** 幅 */
    private int m_intWidth = 100;

    /** 高さ */
    private int m_intHeight = 100;

    /** ヘッダーマージン */
    private int m_intHeaderMargin = 10;

    /** フッターマージン */
    private int m_intFooterMargin = 10;

    /** 左マージン */
    private int m_intLeftMargin = 10;

    /** 右マージン */
    private int m_intRightMargin = 10;

    /** グラフ周辺の背景色 */
    private Color m_bgColor = Color.white;

    /** グラフ背景色 */
    private Color m_graphBgColor = Color.white;

    /** 線幅 */
    private float m_fltLineWidth = 1f;

    /** ラベルオブジェクト */
    private Hashtable m_hshLabels = new Hashtable();

    /** グラフの枠線の色 */
    private Color m_lineColor = new Color(0,0,0);

    /** 下ラベルのポジション */
    private int m_intXLabelPosition = 15;

    /** 表グラフの分類ラベルの表示フラグ */
    private boolean m_blnFooterLabelDsp;

    /** 表グラフの分類ラベルのフォント */
    private Font m_footerLabelFont = new Font("DialogInput",Font.PLAIN,12);

    /** 表グラフの分類ラベルの色 */
    private Color m_footerLabelColor = Color.black;

    /** 最大値リミットの設定フラグ */
    private boolean m_blnMaxLimit = false;

    /** 最小値リミットの設定フラグ */
    private boolean m_blnMinLimit = false;

    /** 最大値が設定された場合の値 */
    private double m_dblMaxLimit = 0;

    /** 最小値が設定された場合の値 */
    private double m_dblMinLimit = 0;

    /** 幅を設定する */
    public void width(int intWidth) {
        m_intWidth = intWidth;
    }

    /** 高さを設定する */
    public void height(int intHeight) {
        m_intHeight = intHeight;
    }

    /** ヘッダーマージンを設定する */
    public void headerMargin(int intHeaderMargin) {
        m_intHeaderMargin = intHeaderMargin;
    }

    /** フッターマージンを設定する */
    public void footerMargin(int intFooterMargin) {
        m_intFooterMargin = intFooterMargin;
    }

    /** 左マージンを設定する */
    public void leftMargin(int intLeftMargin) {
        m_intLeftMargin = intLeftMargin;
    }

    /** 右マージンを設定する */
    public void rightMargin(int intRightMargin) {
        m_intRightMargin = intRightMargin;
    }

    /** 背景色を設定する */
    public void bgColor(Color bgColor) {
        m_bgColor = bgColor;
    }

    /** グラフ領域の背景色を設定する */
    public void graphBgColor(Color bgColor) {
        m_graphBgColor = bgColor;
    }

    /** グラフの枠線の色を設定する */
    public void lineColor(Color lineColor) {
        m_lineColor = lineColor;
    }

    /** 分類ラベルの表示ポジションを設定する */
    public void xLabelPostion(int intXPostion) {
        // Offset in pixels added to the plot's bottom edge to place the baselines of the footer
        // labels; the default is 15.
        m_intXLabelPosition = intXPostion;
    }

    /** グラフの線の太さ */
    public void lineWidth(float fltLineWidth) {
        // GraphMaker applies this as the BasicStroke width, so it affects the frame, the point
        // squares and the connecting lines alike.
        m_fltLineWidth = fltLineWidth;
    }

    /** ラベル表示のオブジェクを追加 */
    public void addLabel(String strLabelName, LabelProperties labelProp) {
        // Labels are keyed by name, and adding a label under an existing name replaces the earlier
        // one.
        m_hshLabels.put(strLabelName,labelProp);
    }

    /** 分類ラベルの表示フラグを設定する */
    public void footerLabelDsp(boolean blnFooterLabelDsp) {
        // This flag is off by default, so footer category labels appear only after it is set to
        // true.
        m_blnFooterLabelDsp = blnFooterLabelDsp;
    }

    /** 分類ラベルのフォントを設定する */
    public void footerLabelFont(Font footerLabelFont) {
        m_footerLabelFont = footerLabelFont;
    }

    /** 分類ラベルの色を設定する */
    public void footerLabelColor(Color footerLabelColor) {
        m_footerLabelColor = footerLabelColor;
    }

    /** 最大値のリミットを設定する */
    public void maxLimit(double dblMaxLimit) {
        // Setting a value also raises the flag, which makes GraphMaker use this value instead of
        // the largest data value. No method lowers the flag again.
        m_dblMaxLimit = dblMaxLimit;

        m_blnMaxLimit = true;
    }

    /** 最小値のリミットを設定する */
    public void minLimit(double dblMinLimit) {
        // Works the same way for the minimum, replacing the smallest data value as the bottom of
        // the axis.
        m_dblMinLimit = dblMinLimit;

        m_blnMinLimit = true;
    }

    /** 幅を取得する */
    public int width() {
        // GraphMaker uses this both for the image size and for the background fill.
        return m_intWidth;
    }

    /** 高さを取得する */
    public int height() {
        return m_intHeight;
    }

    /** ヘッダーマージンを取得する */
    public int headerMargin() {
        return m_intHeaderMargin;
    }

    /** フッターマージンを取得する */
    public int footerMargin() {
        return m_intFooterMargin;
    }

    /** 左マージンを取得する */
    public int leftMargin() {
        return m_intLeftMargin;
    }

    /** 右マージンを取得する */
    public int rightMargin() {
        return m_intRightMargin;
    }

    /** 背景色を取得する */
    public Color bgColor() {
        return m_bgColor;
    }

    /** グラフ領域の背景色を取得する */
    public Color graphBgColor() {
        return m_graphBgColor;
    }

    /** グラフの枠線の色を取得する */
    public Color lineColor() {
        return m_lineColor;
    }

    /** 分類ラベルの表示ポジションを取得する */
    public int xLabelPostion() {
        return m_intXLabelPosition;
    }

    /** グラフの線の太さを取得する */
    public float lineWidth() {
        return m_fltLineWidth;
    }

    /** ラベルのプロパティを取得する */
    public LabelProperties[] getLabels() {
        // Copies the label map's values into a new array. The order follows Hashtable iteration,
        // so overlapping labels have no fixed stacking order.
        Collection coll = m_hshLabels.values();
        Object[] objects = coll.toArray();
        LabelProperties[] labels = new LabelProperties[coll.size()];
        for (int i = 0; i < objects.length; i++) {
            labels[i] = (LabelProperties)objects[i];
        }
        return labels;
    }

    /** ラベルのプロパティを取得する */
    public LabelProperties getLabel(String strLabelName) {
        // Returns null for a name that was never added.
        return (LabelProperties)m_hshLabels.get(strLabelName);
    }

    /** ラベルをグラフのプロパティを削除する */
    public LabelProperties removeLabel(String strLabelName) {
        // Returns the removed label, or null when no label had that name.
        return (LabelProperties)m_hshLabels.remove(strLabelName);
    }

    /** 分類ラベルの表示フラグを取得する */
    public boolean footerLabelDsp() {
        return m_blnFooterLabelDsp;
    }

    /** 分類ラベルのフォントを取得する */
    public Font footerLabelFont() {
        return m_footerLabelFont;
    }

    /** 分類ラベルの色を取得する */
    public Color footerLabelColor() {
        return m_footerLabelColor;
    }

    /** 最大値リミットのが設定されているかチェック */
    public boolean hasMaxLimit() {
        // True only after maxLimit(double) has been called.
        return m_blnMaxLimit;
    }

    /** 最小値リミットのが設定されているかチェック */
    public boolean hasMinLimit() {
        return m_blnMinLimit;
    }

    /** 最大値のリミットを取得する */
    public double maxLimit() {
        return m_dblMaxLimit;
    }

    /** 最小値のリミットを取得する */
    public double minLimit() {
        return m_dblMinLimit;
    }
}
