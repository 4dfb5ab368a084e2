/*
 * Tests the gateway's insert, read and delete calls for materi against the bundled database. It
 * also checks what happens on a repeated id and on unknown ids. Before and after each test, the
 * singleton is cleared by reflection and a new one is opened on the application context. No data
 * changed here reaches another test.
 */
package com.cytatix.chair.coachingfootball.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cytatix.chair.coachingfootball.model.MateriBModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

/**
 * The gateway's calls on the bundled database, which each test gets anew.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    private DatabaseAccess databaseAccess;

    @Before
    public void openFreshDatabase() throws Exception {
        // Clearing first also drops an instance left by other test classes, such as the screen
        // tests going through MainActivity.
        forgetInstance();
        databaseAccess = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        databaseAccess.open();
    }

    @After
    public void close() throws Exception {
        // Closes before clearing, so the open database is released rather than only forgotten.
        databaseAccess.close();
        forgetInstance();
    }

    // The gateway is a singleton for the whole JVM; these tests change the data, so neither they
    // nor the tests after them may share its database.
    private static void forgetInstance() throws Exception {
        // Reaches the private static field named instance; renaming that field breaks every test
        // here.
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void insertReadAndDeleteMateri() {
        // The id is passed as the string "7".
        databaseAccess.insertMateri("7", "Kiper", "Latihan penjaga gawang", "materi_kiper");

        // The two reads use different keys for the name: nama_materi here and name_materi in
        // getMateri.
        HashMap<String, String> kiper = databaseAccess.getMateriById(7);
        assertEquals("Kiper", kiper.get("nama_materi"));
        assertEquals("materi_kiper", kiper.get("photo_materi"));

        List<HashMap<String, String>> all = databaseAccess.getMateri();
        // Three bundled rows plus the new one make four, and the new row comes last at index 3.
        assertEquals(4, all.size());
        assertEquals("Teknik Dasar", all.get(0).get("name_materi"));
        assertEquals("Latihan penjaga gawang", all.get(3).get("deskripsi_materi"));

        // After the delete, both read methods return empty lists.
        databaseAccess.deleteMateri();
        assertTrue(databaseAccess.getMateri().isEmpty());
        assertTrue(databaseAccess.getDataMateri().isEmpty());
        // deleteMateri on an empty table changes nothing.
        databaseAccess.deleteMateri();
    }

    @Test
    public void insertWithExistingIdKeepsFirstValues() {
        // Inserting id 1 again neither throws nor replaces the row: the name stays Teknik Dasar
        // and the count stays 3.
        databaseAccess.insertMateri("1", "Lain", "Lain", "lain");
        assertEquals("Teknik Dasar", databaseAccess.getMateriById(1).get("nama_materi"));
        assertEquals(3, databaseAccess.getDataMateri().size());
    }

    @Test
    public void unknownIdGivesEmptyResults() {
        // Id 99 is not in the data. The map and list come back empty, and getDataMateriB returns a
        // model holding defaults (0 and null) rather than null.
        assertTrue(databaseAccess.getMateriById(99).isEmpty());
        assertTrue(databaseAccess.getDataMateriA(99).isEmpty());
        MateriBModel none = databaseAccess.getDataMateriB(99);
        assertEquals(0, none.getId_materi_b());
        assertNull(none.getIsi_materi_b());
    }
}
