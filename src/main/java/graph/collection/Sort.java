/*
 * Keeps keys in sorted order with a TreeSet (natural order or the given comparator), while a
 * Hashtable maps each key to its value; add fills both, and sortedKeys with get reads them back.
 */
package graph.collection;

import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;

public class Sort {
	
	private TreeSet m_treeSet;
	private Hashtable m_hshValue = new Hashtable();
	
	public Sort() {
		m_treeSet = new TreeSet();
	}
	
	public Sort(Comparator comparator) {
		m_treeSet = new TreeSet(comparator);
	}
	
	public void add(Object objKey, Object objValue) {
		m_treeSet.add(objKey);
		// A repeated key leaves the set unchanged, but its value here is replaced by the newer
		// one.
		m_hshValue.put(objKey, objValue);
	}

	public Iterator sortedKeys() {
		return m_treeSet.iterator();
	}
	
	public Object get(Object objKey) {
		return m_hshValue.get(objKey);
	}
	
	public int size() {
		return(m_treeSet.size());
	}
	
	public boolean contains(Object objKey) {
		return(m_treeSet.contains(objKey));
	}
	
	public Object[] toArrayKeys(Object[] arrKey) {
		return(m_treeSet.toArray(arrKey));
	}
}
