/*
 * Builds the extras that DistanceGraphActivity reads for one club from a tr_myrecord response for
 * trainer 5001's 7-iron data. The intent is sent through a Parcel and rebuilt, then the activity
 * is started from the copy. The test checks that each session gives one bar and that the average
 * and best distances read in metres.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.BallData;
import app.ui.ClubCount;
import app.ui.GraphRecord;

/**
 * J22: the distance graph of one club. No screen of the app starts it (see README); it is opened with the extras its
 * onCreate reads, taken from the member's tr_myrecord data, handed over through a parcel as the system does.
 */
@RunWith(RobolectricTestRunner.class)
public class DistanceGraphTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void graphDrawsTheMembersShots() throws Exception {
        // The query's cnt "10" and club "iron7" are the same values later handed over as the
        // shotCount and club_name extras, so the screen is described by the data it was built
        // from.
        JSONObject data = ask("/range", "mode", "tr_myrecord", "trainerid", "5001", "cnt", "10", "club", "iron7")
                .getJSONObject("resultData").getJSONObject("data");
        JSONObject dist = data.getJSONObject("dist");
        ArrayList<ClubCount> clubs = new ArrayList<>();
        JSONArray clubList = data.getJSONArray("clibList");
        for (int i = 0; i < clubList.length(); i++) {
            ClubCount club = new ClubCount();
            club.name = clubList.getJSONObject(i).getString("clubNm");
            club.count = clubList.getJSONObject(i).getString("cnt");
            clubs.add(club);
        }
        ArrayList<GraphRecord> records = new ArrayList<>();
        JSONArray recordList = dist.getJSONArray("record");
        for (int i = 0; i < recordList.length(); i++) {
            GraphRecord record = new GraphRecord();
            // Each record's fields are copied as strings, and only the metre value of its distance
            // is taken.
            record.code = recordList.getJSONObject(i).getString("dt");
            record.label = recordList.getJSONObject(i).getString("maxDistYn");
            record.percent = recordList.getJSONObject(i).getJSONObject("dist").getString("m");
            records.add(record);
        }
        BallData ball = new BallData();
        ball.avgValue = dist.getJSONObject("avg").getString("m");
        // The unit is fixed to "m" because only metre figures were copied, and the average text is
        // expected to read the value followed by "m".
        ball.avgUnit = "m";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DistanceGraphActivity.class);
        open.putExtra("club_name", "iron7");
        open.putParcelableArrayListExtra("club", clubs);
        open.putParcelableArrayListExtra("record", records);
        open.putExtra("ball", ball);
        open.putExtra("shotCount", "10");
        open.putExtra("maxDistMeter", dist.getJSONObject("maxDist").getString("m"));
        open.putExtra("maxDistYard", dist.getJSONObject("maxDist").getString("yd"));
        Parcel parcel = Parcel.obtain();
        // Writing the intent and reading it back runs every Parcelable extra through its own
        // parcelling code, as a delivered intent would.
        open.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start so that createFromParcel reads from the first byte
        // written.
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, the Parcelable extras could not be rebuilt when the
        // activity reads them.
        sent.setExtrasClassLoader(DistanceGraphActivity.class.getClassLoader());

        // Seed trainer 5001 has two 7-iron sessions: one bar each, the average and the best distance.
        DistanceGraphActivity graph = Robolectric.buildActivity(DistanceGraphActivity.class, sent).setup().get();
        // One child view per 7-iron session, two in the seeded data.
        assertEquals(2, graph.layoutGraph.getChildCount());
        assertEquals(ball.avgValue + "m", graph.avgDistanceText.getText().toString());
        assertEquals(dist.getJSONObject("maxDist").getString("m") + "m", graph.bestDistanceText.getText().toString());
    }
}
