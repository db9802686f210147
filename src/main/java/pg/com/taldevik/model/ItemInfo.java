package pg.com.taldevik.model;

/**
 * Plain holder for an index, a title and a description, with getters and setters and no checks.
 */
public class ItemInfo {

	private int index;
	private String title;
	private String description;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

}
