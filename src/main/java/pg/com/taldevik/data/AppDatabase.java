/*
 * Keeps a local SQLite copy of two lists, provinces with medal counts and videos, in a database
 * file with one table for each. The replace methods take a whole downloaded list, delete every row
 * of their table and insert the new items in one transaction. The get and find methods read the
 * rows back into model objects. Each method opens the database itself and closes it before
 * returning, so callers need no open or close calls of their own.
 */
package pg.com.taldevik.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import pg.com.taldevik.province.model.Province;
import pg.com.taldevik.province.model.ProvinceListResponse;
import pg.com.taldevik.endpoints.video.model.Video;
import pg.com.taldevik.endpoints.video.model.VideoList;

public class AppDatabase extends SQLiteOpenHelper {

	/**
	 * Table names are spliced straight into the SQL text in every query and in onCreate.
	 */
	public static String provinceTable = "province";
	/**
	 * Set by replaceProvinces to the list it last stored; getProvinces builds its own local list
	 * of the same name and does not read this field.
	 */
	List<Province> provinces;

	public static String videoTable = "videos";
	List<Video> videos;

	Context context;

	/**
	 * The version is 1; passing a higher number makes the helper run onUpgrade the next time the
	 * database is opened.
	 */
	public AppDatabase(Context context) {
		// name of the database file
		super(context, "services.db", null, 1);
		this.context = context;
	}

	public List<Province> getProvinces() {
		List<Province> provinces = new ArrayList<Province>();
		String query = "SELECT * FROM " + provinceTable + ";";

		SQLiteDatabase db = this.getReadableDatabase();
		// SELECT * returns columns in the order onCreate declares them, which is what the fixed
		// indexes 0 to 7 below rely on.
		Cursor c = db.rawQuery(query, null);

		if (c.moveToFirst()) {
			do {

				Province province = new Province();
				
				province.setProvinceID(c.getString(0));
				province.setProvinceIndex(c.getInt(1));
				province.setProvinceName(c.getString(2));
				province.setRank(c.getInt(3));
				province.setGoldCount(c.getInt(4));
				province.setSilverCount(c.getInt(5));
				province.setBronzeCount(c.getInt(6));
				province.setTotalMedalCount(c.getInt(7));

				provinces.add(province);
			} while (c.moveToNext());
		}
		c.close();
		// Closing here means the next call reopens the database through getReadableDatabase.
		db.close();

		return provinces;
	}

	/**
	 * Returns null when no row has this provinceid.
	 */
	public Province findProvince(String provinceid) {
		Province province = null;
		String query = "SELECT * FROM " + provinceTable + " WHERE provinceid = ?;";
		SQLiteDatabase db = this.getReadableDatabase();
		// The id is passed as a bound argument rather than spliced into the SQL text.
		Cursor c = db.rawQuery(query, new String[] { String.valueOf(provinceid) });

		if (c.moveToFirst()) {

			province = new Province();

			province.setProvinceID(c.getString(0));
			province.setProvinceIndex(c.getInt(1));
			province.setProvinceName(c.getString(2));
			province.setRank(c.getInt(3));
			province.setGoldCount(c.getInt(4));
			province.setSilverCount(c.getInt(5));
			province.setBronzeCount(c.getInt(6));
			province.setTotalMedalCount(c.getInt(7));
		}
		c.close();
		db.close();

		return province;
	}

	public void replaceProvinces(ProvinceListResponse response) {

		// The caller's list is kept in the field and iterated directly below.
		provinces = response.getItems();

		SQLiteDatabase db = this.getWritableDatabase();

		String sql = "INSERT INTO " + provinceTable
				+ " (provinceid, provinceindex, provincename, rank, goldcount, silvercount, bronzecount, totalcount) VALUES(?, ?, ?, ?, ?, ?, ?, ?)";

		db.beginTransaction();
		// The delete runs inside the transaction, so a failed insert below restores the old rows.
		db.execSQL("delete from " + provinceTable);
		// One compiled statement is reused for every row, with clearBindings between rows.
		SQLiteStatement stmt = db.compileStatement(sql);

		try {

			// A duplicate provinceid breaks the primary key and throws; the catch then skips
			// setTransactionSuccessful, so the delete and every insert are rolled back.
			for (Province p : provinces) {

				// Every value is bound as text, including the numbers. SQLite's integer affinity
				// stores numeric text such as "3" as the integer 3. A null getter result becomes
				// the text "null" through the + "" concatenation.
				stmt.bindString(1, p.getProvinceID() + "");
				stmt.bindString(2, p.getProvinceIndex() + "");
				stmt.bindString(3, p.getProvinceName() + "");
				stmt.bindString(4, p.getRank() + "");
				stmt.bindString(5, p.getGoldCount() + "");
				stmt.bindString(6, p.getSilverCount() + "");
				stmt.bindString(7, p.getBronzeCount() + "");
				stmt.bindString(8, p.getTotalMedalCount() + "");
				stmt.execute();
				stmt.clearBindings();
			}

			db.setTransactionSuccessful();

		} catch (Exception e) {

		} finally {
			db.endTransaction();
			// The database is closed even when the inserts fail, and the exception is not passed
			// on, so the caller cannot tell whether the old rows were kept.
			db.close();
		}

	}

	/**
	 * Same replace-all pattern as replaceProvinces: a failed insert rolls back the delete and every
	 * inserted video.
	 */
	public void replaceVideos(VideoList response) {

		videos = response.getItems();

		SQLiteDatabase db = this.getWritableDatabase();

		String sql = "INSERT INTO " + videoTable
				+ " (videoid, youtubeid, videotitle, videodescription, timeadded) VALUES(?, ?, ?, ?, ?)";

		db.beginTransaction();
		db.execSQL("delete from " + videoTable);
		SQLiteStatement stmt = db.compileStatement(sql);

		try {

			for (Video p : videos) {

				stmt.bindString(1, p.getVideoId() + "");
				stmt.bindString(2, p.getYoutubeId() + "");
				stmt.bindString(3, p.getVideoTitle() + "");
				stmt.bindString(4, p.getVideoDescription() + "");
				stmt.bindString(5, p.getTimeAdded() + "");
				stmt.execute();
				stmt.clearBindings();
			}

			db.setTransactionSuccessful();

		} catch (Exception e) {

		} finally {
			db.endTransaction();
			db.close();
		}

	}

	public List<Video> getVideos() {
		List<Video> videos = new ArrayList<Video>();
		// Newest first, on the assumption that a larger videoid means a later video; for example
		// ids 7, 12 and 9 come back as 12, 9, 7.
		String query = "SELECT * FROM " + videoTable + " ORDER BY videoid DESC;";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(query, null);

		if (c.moveToFirst()) {
			do {

				Video v = new Video();

				// videoid is an integer column, so it is read as a long to match setVideoId.
				v.setVideoId(c.getLong(0));
				v.setYoutubeId(c.getString(1));
				v.setVideoTitle(c.getString(2));
				v.setVideoDescription(c.getString(3));
				v.setTimeAdded(c.getString(4));

				videos.add(v);
			} while (c.moveToNext());
		}
		c.close();
		db.close();

		return videos;
	}

	/**
	 * Returns null when no row matches. The string id is compared with an integer key, which
	 * SQLite converts when the text is numeric.
	 */
	public Video findVideo(String videoId) {
		Video v = null;
		String query = "SELECT * FROM " + videoTable + " WHERE videoid = ?;";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(query, new String[] { String.valueOf(videoId) });

		if (c.moveToFirst()) {

			v = new Video();

			v.setVideoId(c.getLong(0));
			v.setYoutubeId(c.getString(1));
			v.setVideoTitle(c.getString(2));
			v.setVideoDescription(c.getString(3));
			v.setTimeAdded(c.getString(4));
		}
		c.close();
		db.close();

		return v;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// create the province and video tables

		StringBuilder build = new StringBuilder();
		// The column order here fixes the cursor indexes used by the get and find methods. If
		// columns are reordered or added, those indexes must change too.
		build.append("create table ").append(provinceTable).append("( ")
				.append(" provinceid text primary key not null,")
				.append(" provinceindex integer,").append(" provincename text,")
				.append(" rank integer,").append(" goldcount integer,")
				.append(" silvercount integer,").append(" bronzecount integer,")
				.append(" totalcount integer").append("); ");

		db.execSQL(build.toString());

		build = new StringBuilder();
		build.append("create table ").append(videoTable).append("( ")
				.append(" videoid integer primary key not null,")
				.append(" youtubeid text,").append(" videotitle text,")
				.append(" videodescription text,")
				.append(" timeadded text").append("); ");

		db.execSQL(build.toString());

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists " + provinceTable + ";");
		db.execSQL("drop table if exists " + videoTable + ";");
		onCreate(db);
	}

}
