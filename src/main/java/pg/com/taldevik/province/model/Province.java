/*
 * Holds one province's record as a JSON object: an ID, a name, an index, a rank, and gold, silver,
 * bronze and total medal counts, each a @Key field that maps to the JSON key of the same name.
 * Setters return the same object, so calls can chain. Generic keys go through set and
 * withParameter to GenericJson.set, and clone and copy both end in GenericJson.clone.
 */
package pg.com.taldevik.province.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for a province and its medal counts.
 */
@SuppressWarnings("javadoc")
public final class Province extends GenericJson {

    /**
     * A boxed Integer, like every count here, so a count can be null as well as zero.
     */
    @Key
    private java.lang.Integer bronzeCount;

    public java.lang.Integer getBronzeCount() {
        return bronzeCount;
    }

    public Province setBronzeCount(java.lang.Integer bronzeCount) {
        this.bronzeCount = bronzeCount;
        return this;
    }

    @Key
    private java.lang.String provinceID;

    public java.lang.String getProvinceID() {
        return provinceID;
    }

    public Province setProvinceID(java.lang.String provinceID) {
        this.provinceID = provinceID;
        return this;
    }

    public Province withParameter(String name, Object value) {
        // Calls super.set directly. The override below calls this method, so sending it there would
        // loop.
        return (Province) super.set(name, value);
    }

    @Override
    public GenericJson set(String name, Object value) {
        return withParameter(name, value);
    }

    @Override
    public GenericJson clone() {
        // Delegates to copy(), which calls super.clone(), so the chain ends at the superclass.
        return copy();
    }

    /**
     * The cast holds because the superclass clone keeps the runtime class, so cloning a Province
     * yields a Province.
     */
    public Province copy() {
        return (Province) super.clone();
    }

    @Key
    private java.lang.Integer goldCount;

    public java.lang.Integer getGoldCount() {
        return goldCount;
    }

    public Province setGoldCount(java.lang.Integer goldCount) {
        this.goldCount = goldCount;
        return this;
    }

    @Key
    private java.lang.String provinceName;

    public java.lang.String getProvinceName() {
        return provinceName;
    }

    public Province setProvinceName(java.lang.String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    @Key
    private java.lang.Integer provinceIndex;

    public java.lang.Integer getProvinceIndex() {
        return provinceIndex;
    }

    public Province setProvinceIndex(java.lang.Integer provinceIndex) {
        this.provinceIndex = provinceIndex;
        return this;
    }

    /**
     * Only stored and returned; nothing here orders provinces by it.
     */
    @Key
    private java.lang.Integer rank;

    public java.lang.Integer getRank() {
        return rank;
    }

    public Province setRank(java.lang.Integer rank) {
        this.rank = rank;
        return this;
    }

    @Key
    private java.lang.Integer silverCount;

    public java.lang.Integer getSilverCount() {
        return silverCount;
    }

    public Province setSilverCount(java.lang.Integer silverCount) {
        this.silverCount = silverCount;
        return this;
    }

    /**
     * Stored as given. No setter here derives it from the other counts, so setGoldCount(3) leaves
     * it unchanged and the caller must keep it in step.
     */
    @Key
    private java.lang.Integer totalMedalCount;

    public java.lang.Integer getTotalMedalCount() {
        return totalMedalCount;
    }

    public Province setTotalMedalCount(java.lang.Integer totalMedalCount) {
        this.totalMedalCount = totalMedalCount;
        return this;
    }

}
