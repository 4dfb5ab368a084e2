/*
 * A mutable holder of two int ids and four String values, reached only through getters and setters
 * that pass values in and out with no checks, so any field may be null or empty.
 */
package com.cytatix.chair.coachingfootball.model;

public class MateriBModel {

    /**
     * Both int ids start at 0 when never set, so an unset id cannot be told apart from one set to
     * 0.
     */
    private int id_materi_b;
    private int id_materi;
    private String isi_materi_b;
    /**
     * photo1_materi_b and photo2_materi_b are separate fields, and setting one leaves the other
     * unchanged.
     */
    private String photo1_materi_b;
    private String photo2_materi_b;
    private String video_materi_b;

    public int getId_materi_b() {
        return id_materi_b;
    }

    public void setId_materi_b(int id_materi_b) {
        this.id_materi_b = id_materi_b;
    }

    public int getId_materi() {
        return id_materi;
    }

    public void setId_materi(int id_materi) {
        this.id_materi = id_materi;
    }

    public String getIsi_materi_b() {
        return isi_materi_b;
    }

    public void setIsi_materi_b(String isi_materi_b) {
        this.isi_materi_b = isi_materi_b;
    }

    public String getPhoto1_materi_b() {
        return photo1_materi_b;
    }

    public void setPhoto1_materi_b(String photo1_materi_b) {
        this.photo1_materi_b = photo1_materi_b;
    }

    public String getPhoto2_materi_b() {
        return photo2_materi_b;
    }

    public void setPhoto2_materi_b(String photo2_materi_b) {
        this.photo2_materi_b = photo2_materi_b;
    }

    public String getVideo_materi_b() {
        return video_materi_b;
    }

    public void setVideo_materi_b(String video_materi_b) {
        this.video_materi_b = video_materi_b;
    }
}
