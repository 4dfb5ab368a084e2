/*
 * A mutable holder of two int ids and five String values, each read and written only through a
 * paired getter and setter that stores or returns it as given, with no checks and no derived
 * state.
 */
package com.cytatix.chair.coachingfootball.model;

public class MateriAModel {

    /**
     * Starts at 0 until setId_materi_a is called, because the class declares no constructor.
     */
    private int id_materi_a;
    /**
     * A second int id kept next to id_materi_a; nothing in this class ties it to any other object.
     */
    private int id_materi;
    private String nama_materi_a;
    private String deskripsi_materi_a;
    private String isi_materi_a;
    /**
     * photo_materi_a and video_materi_a are plain Strings that are never checked or interpreted
     * here, and they stay null until set.
     */
    private String photo_materi_a;
    private String video_materi_a;

    public int getId_materi_a() {
        return id_materi_a;
    }

    public void setId_materi_a(int id_materi_a) {
        this.id_materi_a = id_materi_a;
    }

    public int getId_materi() {
        return id_materi;
    }

    public void setId_materi(int id_materi) {
        this.id_materi = id_materi;
    }

    public String getNama_materi_a() {
        return nama_materi_a;
    }

    public void setNama_materi_a(String nama_materi_a) {
        this.nama_materi_a = nama_materi_a;
    }

    public String getDeskripsi_materi_a() {
        return deskripsi_materi_a;
    }

    public void setDeskripsi_materi_a(String deskripsi_materi_a) {
        this.deskripsi_materi_a = deskripsi_materi_a;
    }

    public String getIsi_materi_a() {
        return isi_materi_a;
    }

    public void setIsi_materi_a(String isi_materi_a) {
        this.isi_materi_a = isi_materi_a;
    }

    public String getPhoto_materi_a() {
        return photo_materi_a;
    }

    public void setPhoto_materi_a(String photo_materi_a) {
        this.photo_materi_a = photo_materi_a;
    }

    public String getVideo_materi_a() {
        return video_materi_a;
    }

    public void setVideo_materi_a(String video_materi_a) {
        this.video_materi_a = video_materi_a;
    }
}
