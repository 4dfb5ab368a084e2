/*
 * Shows the launcher screen. It sets the toolbar as the action bar and makes the profile button
 * open ProfilActivity. It then fills a vertical RecyclerView with the materi rows read from the
 * DatabaseAccess singleton. The database is opened just for that read and closed once the adapter
 * holds the list.
 */
package com.cytatix.chair.coachingfootball;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cytatix.chair.coachingfootball.adapter.DatabaseAccess;
import com.cytatix.chair.coachingfootball.adapter.RVMateriAdapter;
import com.cytatix.chair.coachingfootball.model.MateriModel;

import java.util.List;

/**
 * Launcher screen: lists every materi and opens the profile.
 */
public class MainActivity extends AppCompatActivity {
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Reassigned from getInstance on each loadDataMateri call, so it holds nothing between loads.
     */
    private DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.btnProfil).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ProfilActivity.class));
            }
        });
        mRecyclerView = findViewById(R.id.rvMateri);
        // A RecyclerView with no layout manager lays out no children, so this must be set before
        // rows can appear.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadDataMateri();
    }

    private void loadDataMateri(){
        databaseAccess = DatabaseAccess.getInstance(MainActivity.this);
        // The query needs an open database; close comes only after the list has been read and
        // handed to the adapter.
        databaseAccess.open();

        List<MateriModel> list = databaseAccess.getDataMateri();
        // The adapter gets the application context rather than this activity.
        mAdapter = new RVMateriAdapter(getApplicationContext(), list);
        mRecyclerView.setAdapter(mAdapter);
        databaseAccess.close();
    }
}
