package graph.number;

/**
 * 数値に関するユーティリティ。
 */
public class UtilNumber {
	
	/**
	 * 値を一定の刻み幅で近似する。
	 * @param dblValue	刻み幅で近似したい値
	 * @param dblOrder	刻み幅
	 * @return	刻み幅で近似された値
	 */
	public static double roundValueTo(double dblValue, double dblOrder) {
		String strOrder = String.valueOf(dblOrder);
		int intIndexFirst = strOrder.indexOf("1");
		int intIndexLast = strOrder.lastIndexOf("1");
		// Only powers of ten pass: the text must hold exactly one "1" and otherwise only zeros
		// (0.01, 100.0), or start with "1.0E" in exponent form; anything else throws
		// IllegalArgumentException.
		if(strOrder.indexOf("E") != -1) {
			if(!strOrder.startsWith("1.0E")) {
				throw new IllegalArgumentException();
			}
		} else {
			if(intIndexFirst != intIndexLast || intIndexLast == -1 || !strOrder.matches("[01.]+")) {
				throw new IllegalArgumentException();
			}
		}
		int intIndex = calcIndex(dblOrder, 10);
		
		double dblRtn = 0.0;
		if(intIndex == 0) {
			dblRtn = Math.round(dblValue);
		} else if(intIndex < 0) {
			long longPowRef = Math.round(Math.pow(10, intIndex * -1));
			dblRtn = (double)Math.round(dblValue * longPowRef) / longPowRef;
		} else {
			long longPowRef = Math.round(Math.pow(10, intIndex));
			dblRtn = (double)Math.round(dblValue / longPowRef) * longPowRef;
		}
		
		return dblRtn;
	}
	
	/**
	 * ある値が他のある値の何乗に当たるかを計算する。
	 * @param dblValue	ベースとなる値に対する乗数を知りたい値
	 * @param dblBase	ベースとなる値
	 * @return	何乗
	 */
	public static int calcIndex(double dblValue, double dblBase) {
		int intIndex = 0;
		
		boolean bolSmall = false;
		boolean bolLarge = false;
		
		// Steps the exponent from 0 toward dblValue, stopping on an exact match or once it has
		// moved both ways.
		while(true) {
			double dblBaseTmp = Math.pow(dblBase, intIndex);
			
			if(dblValue == dblBaseTmp) {
				break;
			} else if(dblValue < dblBaseTmp) {
				intIndex--;
				bolSmall = true;
			} else if(dblValue > dblBaseTmp) {
				intIndex++;
				bolLarge = true;
			}
			if(bolSmall && bolLarge) {
				break;
			}
		}
		
		return intIndex;
	}
}
