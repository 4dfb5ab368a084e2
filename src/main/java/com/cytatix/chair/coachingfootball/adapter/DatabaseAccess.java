/*
 * Gives the app one shared access point to its bundled SQLite database of training material, built
 * over DatabaseOpenHelper. Callers get the object with getInstance, call open to obtain the
 * writable connection held in database, run the query methods, and call close when done. Every
 * query goes through that field, so none works before open. tb_materi is read as string maps or
 * MateriModel objects, tb_materi_a yields the MateriAModel rows for one id_materi, and tb_materi_b
 * yields a single MateriBModel for that id. Rows are mapped by column position, so each table's
 * column order is part of the contract.
 */
package com.cytatix.chair.coachingfootball.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytatix.chair.coachingfootball.model.MateriAModel;
import com.cytatix.chair.coachingfootball.model.MateriBModel;
import com.cytatix.chair.coachingfootball.model.MateriModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatabaseAccess {
    /**
     * Created once in the constructor; it owns the connection that open hands to the database
     * field.
     */
    private SQLiteOpenHelper openHelper;
    /**
     * Stays null until open is called; every query, insert and delete uses this connection.
     */
    private SQLiteDatabase database;
    /**
     * The single shared instance, created lazily by getInstance and kept for the life of the
     * process.
     */
    private static DatabaseAccess instance;

    /**
     * Table names used to build every SQL string below.
     */
    private String TB_MATERI = "tb_materi";
    private String TB_MATERI_A = "tb_materi_a";
    private String TB_MATERI_B = "tb_materi_b";

    /**
     * Private constructor to avoid object creation from outside classes.
     *
     * @param context the Context
     */
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        // Not synchronized, so two threads reaching this check at once could each build an
        // instance; the application context of the first call is the one kept.
        if (instance == null) {
            // Keeping the application context rather than the caller's context stops this
            // long-lived singleton from holding on to an Activity.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        // Each call replaces the field with whatever connection the helper returns from
        // getWritableDatabase.
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // The null check makes close a no-op when open was never called.
        if (database != null) {
            this.database.close();
        }
    }

    public void insertMateri(String id, String nama, String deskripsi, String photo) {
        ContentValues values = new ContentValues();
        values.put("id_materi", id);
        values.put("name_materi", nama);
        values.put("deskripsi_materi", deskripsi);
        values.put("photo_materi", photo);

        // CONFLICT_IGNORE skips a row that would break a key or uniqueness constraint, so
        // inserting an id already present leaves the existing row as it is. The row id returned by
        // the insert is not used.
        database.insertWithOnConflict(TB_MATERI, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void deleteMateri() {
        // This cursor is only used to test for any rows; the delete below runs only when the table
        // is non-empty.
        String countQuery = "SELECT * FROM " + TB_MATERI;
        Cursor cursor = database.rawQuery(countQuery, null);

        if (cursor.moveToFirst()) {
            // A null where clause deletes every row in tb_materi.
            database.delete(TB_MATERI, null, null);
        }
        cursor.close();
    }

    public ArrayList<HashMap<String, String>> getMateri() {
        ArrayList<HashMap<String, String>> dataMateri = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TB_MATERI;
        Cursor cursor = database.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty result, so an empty table gives an empty list
        // without entering the do-while.
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                // Columns are read by index in the order id, name, description, photo, and the
                // second column is stored under the key name_materi.
                hashMap.put("id_materi", cursor.getString(0));
                hashMap.put("name_materi", cursor.getString(1));
                hashMap.put("deskripsi_materi", cursor.getString(2));
                hashMap.put("photo_materi", cursor.getString(3));
                dataMateri.add(hashMap);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return dataMateri;
    }

    public List<MateriModel> getDataMateri() {
        List<MateriModel> materiModels = new ArrayList<>();


        String selectQuery = "SELECT * FROM " + TB_MATERI;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MateriModel materiModel = new MateriModel();
                // Integer.parseInt throws NumberFormatException if the id column is null or not
                // numeric.
                materiModel.setId(Integer.parseInt(cursor.getString(0)));
                materiModel.setNama_materi(cursor.getString(1));
                materiModel.setDeskripsi_materi(cursor.getString(2));
                materiModel.setPhoto_materi(cursor.getString(3));
                materiModels.add(materiModel);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return materiModels;
    }

    public List<MateriAModel> getDataMateriA(int id) {
        List<MateriAModel> materiAModels = new ArrayList<>();

        // The int id is written into the SQL text as a quoted literal; for example, id 3 gives
        // WHERE id_materi='3'.
        String selectQuery = "SELECT * FROM " + TB_MATERI_A + " WHERE id_materi='" + id + "'";
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MateriAModel materiAModel = new MateriAModel();
                // Seven columns are read in order: own id, parent id_materi, name, description,
                // content, photo and video.
                materiAModel.setId_materi_a(Integer.parseInt(cursor.getString(0)));
                materiAModel.setId_materi(Integer.parseInt(cursor.getString(1)));
                materiAModel.setNama_materi_a(cursor.getString(2));
                materiAModel.setDeskripsi_materi_a(cursor.getString(3));
                materiAModel.setIsi_materi_a(cursor.getString(4));
                materiAModel.setPhoto_materi_a(cursor.getString(5));
                materiAModel.setVideo_materi_a(cursor.getString(6));
                materiAModels.add(materiAModel);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return materiAModels;
    }

    public MateriBModel getDataMateriB(int id) {
        // If no row matches, this fresh MateriBModel is returned with its class defaults, so the
        // method never returns null.
        MateriBModel materiBModel = new MateriBModel();

        String selectQuery = "SELECT * FROM " + TB_MATERI_B + " WHERE id_materi='" + id + "'";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // Only the first matching row is read; further rows with the same id_materi are ignored.
        if (cursor.moveToFirst()) {
                materiBModel.setId_materi_b(Integer.parseInt(cursor.getString(0)));
                materiBModel.setId_materi(Integer.parseInt(cursor.getString(1)));
                materiBModel.setIsi_materi_b(cursor.getString(2));
                materiBModel.setPhoto1_materi_b(cursor.getString(3));
                materiBModel.setPhoto2_materi_b(cursor.getString(4));
                materiBModel.setVideo_materi_b(cursor.getString(5));
        }
        cursor.close();

        return materiBModel;
    }

    public HashMap<String, String> getMateriById(int id) {
        // An id with no matching row yields this empty map.
        HashMap<String, String> materi = new HashMap<>();

        String selectQuery = "SELECT * FROM " + TB_MATERI + " WHERE id_materi='" + id + "'";
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()){
            materi.put("id_materi", cursor.getString(0));
            // The name goes under the key nama_materi here, while getMateri uses name_materi, so
            // callers must read the key that matches the method they called.
            materi.put("nama_materi", cursor.getString(1));
            materi.put("deskripsi_materi", cursor.getString(2));
            materi.put("photo_materi", cursor.getString(3));
        }
        cursor.close();

        return materi;
    }
}
