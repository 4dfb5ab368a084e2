/*
 * A mutable holder of an int id and three String values, each read and written through a plain
 * getter and setter with no validation.
 */
package com.cytatix.chair.coachingfootball.model;

public class MateriModel {

    /**
     * Starts at 0, and the three Strings start at null, because no constructor sets them.
     */
    private int id;
    private String nama_materi;
    private String deskripsi_materi;
    private String photo_materi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNama_materi() {
        return nama_materi;
    }

    public void setNama_materi(String nama_materi) {
        this.nama_materi = nama_materi;
    }

    public String getDeskripsi_materi() {
        return deskripsi_materi;
    }

    public void setDeskripsi_materi(String deskripsi_materi) {
        this.deskripsi_materi = deskripsi_materi;
    }

    public String getPhoto_materi() {
        return photo_materi;
    }

    public void setPhoto_materi(String photo_materi) {
        this.photo_materi = photo_materi;
    }
}
