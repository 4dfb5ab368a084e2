/*
 * Shows the single detail record stored for a materi id. The title comes from the intent, while
 * the body text, two pictures and the video name are read from the database. onCreate sets up the
 * toolbar, binds the views and the video button, then calls loadDataMateri. That method copies the
 * record's fields, turns the picture names into drawable ids, renders the HTML text and closes the
 * database. The video button sends the stored video name to PlayVideoActivity.
 */
package com.cytatix.chair.coachingfootball;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytatix.chair.coachingfootball.adapter.DatabaseAccess;
import com.cytatix.chair.coachingfootball.model.MateriBModel;

public class MateriBActivity extends AppCompatActivity {

    private ImageView img1,img2;
    private TextView txtIsi;
    private ImageView btnVideo;
    private Intent intent;
    private int IDMATERI;
    private int IDMATERIB;
    private String NAMA;
    private String ISI,PHOTO1,PHOTO2,VIDEO;

    private DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materi_b);

        Toolbar toolbar = findViewById(R.id.toolbar);
        intent = getIntent();
        IDMATERI = intent.getIntExtra("id_materi", 0);
        // The title extra here uses the key "nama_materi", unlike the "nama" key the detail screen
        // reads.
        NAMA = intent.getStringExtra("nama_materi");

        toolbar.setTitle(NAMA);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        img1              = findViewById(R.id.img1MateriB);
        img2              = findViewById(R.id.img2MateriB);
        txtIsi             = findViewById(R.id.txtIsiMateriB);
        btnVideo            = findViewById(R.id.btnVideo);

        // VIDEO is filled only by loadDataMateri later in onCreate; clicks arrive after onCreate
        // returns, so the field is set by then.
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MateriBActivity.this,PlayVideoActivity.class);
                intent.putExtra("video",VIDEO);
                startActivity(intent);
            }
        });
        txtIsi.setMovementMethod(new ScrollingMovementMethod());
        loadDataMateri();
    }
    private void loadDataMateri(){
        databaseAccess = DatabaseAccess.getInstance(MateriBActivity.this);
        databaseAccess.open();
        // Every field needed is copied out of the record here, before close at the end, so the
        // screen never goes back to the database afterwards.
        MateriBModel materiB = databaseAccess.getDataMateriB(IDMATERI);
        IDMATERIB = materiB.getId_materi_b();
        ISI = materiB.getIsi_materi_b();
        PHOTO1 = materiB.getPhoto1_materi_b();
        PHOTO2 = materiB.getPhoto2_materi_b();
        VIDEO = materiB.getVideo_materi_b();

        // These names are looked up among drawables, not mipmaps as in the detail screen; an
        // unknown name gives id 0.
        int photo1ResourceId = getResourseId(PHOTO1, "drawable", getPackageName());
        int photo2ResourceId = getResourseId(PHOTO2, "drawable", getPackageName());

        img1.setImageResource(photo1ResourceId);
        img2.setImageResource(photo2ResourceId);

        // The text is HTML; the branch picks the fromHtml overload that exists on the running API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            txtIsi.setText(Html.fromHtml(ISI, Html.FROM_HTML_MODE_LEGACY)); // for 24 api and more
        }else {
            txtIsi.setText(Html.fromHtml(ISI)); // or for older api
        }
        databaseAccess.close();
    }

    /**
     * Wraps any lookup exception in an unchecked RuntimeException with the cause kept; a name not
     * found returns 0 instead of throwing.
     */
    private int getResourseId(String resourceName, String resourceType, String packageName) throws RuntimeException {
        try {
            return getResources().getIdentifier(resourceName, resourceType, packageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
    }
}
