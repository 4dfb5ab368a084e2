/*
 * Shows a scrolling list of rows read from the local database for the materi id passed in the
 * launching intent. onCreate sets up the toolbar with an up arrow, reads the id, prepares the
 * RecyclerView and calls loadDataMateri. That method opens the shared DatabaseAccess, fetches the
 * rows, wraps them in RVMateriAAdapter, attaches the adapter and closes the database again.
 */
package com.cytatix.chair.coachingfootball;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.cytatix.chair.coachingfootball.adapter.DatabaseAccess;
import com.cytatix.chair.coachingfootball.adapter.RVMateriAAdapter;
import com.cytatix.chair.coachingfootball.model.MateriAModel;

import java.util.List;

public class MateriAActivity extends AppCompatActivity {
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    private Intent intent;

    private int IDMATERI;

    private DatabaseAccess databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materi_a);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        intent = getIntent();
        // A missing "id_materi" extra falls back to 0, and that value is passed unchanged to the
        // query.
        IDMATERI = intent.getIntExtra("id_materi", 0);
        mRecyclerView = findViewById(R.id.rvMateriA);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        loadDataMateri();
    }
    private void loadDataMateri(){
        // getInstance gives the shared accessor; open must run before getDataMateriA, and close
        // comes only after the adapter holds the returned list.
        databaseAccess = DatabaseAccess.getInstance(MateriAActivity.this);
        databaseAccess.open();

        List<MateriAModel> list = databaseAccess.getDataMateriA(IDMATERI);
        mAdapter = new RVMateriAAdapter(getApplicationContext(), list);
        mAdapter.notifyDataSetChanged();
        mLayoutManager = new LinearLayoutManager(MateriAActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter works from the list it was given, so the rows stay shown after the database
        // is closed below.
        mRecyclerView.setAdapter(mAdapter);
        databaseAccess.close();
    }
}
