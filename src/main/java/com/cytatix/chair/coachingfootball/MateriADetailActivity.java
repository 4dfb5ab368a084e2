/*
 * Shows one item whose fields all arrive as intent extras from the previous screen, with no
 * database read here. onCreate copies the extras into fields and titles the action bar with the
 * name. It then plays an animated picture found by name among the mipmap resources and renders the
 * HTML body text in a scrollable view. A button passes the video name on to PlayVideoActivity.
 */
package com.cytatix.chair.coachingfootball;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cunoraz.gifview.library.GifView;

public class MateriADetailActivity extends AppCompatActivity {

    private TextView txtIsi;
    private ImageView btnVideo;
    private Intent intent;
    private int IDMATERI;
    private int IDMATERIA;
    private GifView gifView;
    private String NAMA;
    private String DESKRIPSI;
    private String ISI,PHOTO,VIDEO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materi_adetail);
        intent = getIntent();
        IDMATERIA = intent.getIntExtra("id_materi_a", 0);
        IDMATERI = intent.getIntExtra("id_materi", 0);
        NAMA = intent.getStringExtra("nama");
        DESKRIPSI = intent.getStringExtra("deskripsi");
        ISI = intent.getStringExtra("isi");
        PHOTO = intent.getStringExtra("photo");
        VIDEO = intent.getStringExtra("video");

        getSupportActionBar().setTitle(NAMA);

        gifView              = findViewById(R.id.gif1);
        txtIsi             = findViewById(R.id.txtIsiMateriADetail);
        btnVideo            = findViewById(R.id.btnVideo);

        // VIDEO is read when the click happens, and it is already filled from the extras above by
        // then.
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MateriADetailActivity.this,PlayVideoActivity.class);
                intent.putExtra("video",VIDEO);
                startActivity(intent);
            }
        });

        // The "photo" extra holds a resource name, not a file path; getIdentifier returns 0 when
        // no mipmap of that name exists in this package.
        int resourseId = getResourseId(PHOTO, "mipmap", getPackageName());
        gifView.setGifResource(resourseId);
        gifView.play();

        // The two-argument fromHtml only exists from API 24; older devices get the one-argument
        // form, which behaves like the legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            txtIsi.setText(Html.fromHtml(ISI, Html.FROM_HTML_MODE_LEGACY)); // for 24 api and more
        }else {
            txtIsi.setText(Html.fromHtml(ISI)); // or for older api
        }
        // ScrollingMovementMethod lets the TextView scroll its own text when the content is taller
        // than the view.
        txtIsi.setMovementMethod(new ScrollingMovementMethod());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Turns any exception from the lookup into one unchecked RuntimeException that keeps the
     * cause. A name that is simply not found does not throw; it gives 0.
     */
    private int getResourseId(String resourceName, String resourceType, String packageName) throws RuntimeException {
        try {
            return getResources().getIdentifier(resourceName, resourceType, packageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
    }
}
