package pg.com.taldevik.model;

/**
 * Holds two strings that can be set but not read back.
 */
public class TextPair {

	String first, second;

	public void setFirst(String first) {
		this.first = first;
	}

	public void setSecond(String second) {
		this.second = second;
	}
}
