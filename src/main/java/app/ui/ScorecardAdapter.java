/*
 * Binds scorecards held as JSON objects, one per list row, to RecyclerView rows of nine out-course
 * holes. onCreateViewHolder looks up the par, score and putt cells and the totals once per row
 * view. onBindViewHolder reads the row's JSON, fills each hole cell, sums par, shots, putts and
 * over-par score, and writes a header of date, difficulty, hole count and, after the first row,
 * the nickname. activity, date, items and roundName have no constructor and must be assigned
 * before the list binds.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ScorecardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public final class ScorecardAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ScorecardActivity activity;

    /**
     * Shown with '.' in place of every '-', so "a-b-c" becomes "a.b.c".
     */
    public String date;

    /**
     * Each element must be a JSONObject with NickNm, difficulty and a score object holding an out
     * array of hole objects.
     */
    public ArrayList items;
    public String roundName;

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ScorecardViewHolder scorecardViewHolder = (ScorecardViewHolder) baseViewHolder;
        try {
            JSONObject item = (JSONObject) this.items.get(i);
            String nickName = item.getString("NickNm");
            String difficulty = item.getString("difficulty");
            JSONArray outHoles = item.getJSONObject("score").getJSONArray("out");
            item.getJSONObject("score").getJSONArray("out").getJSONObject(i).getString("holeNum");
            String difficultyText;
            // Difficulty codes "0" to "3" map to their own labels; any other value falls back to
            // the label for "1".
            if (difficulty.equals("0")) {
                difficultyText = this.activity.getResources().getString(R.string.tup1_difficultystatus_0);
            } else if (difficulty.equals("1")) {
                difficultyText = this.activity.getResources().getString(R.string.tup1_difficultystatus_1);
            } else if (difficulty.equals("2")) {
                difficultyText = this.activity.getResources().getString(R.string.tup1_difficultystatus_2);
            } else if (difficulty.equals("3")) {
                difficultyText = this.activity.getResources().getString(R.string.tup1_difficultystatus_3);
            } else {
                difficultyText = this.activity.getResources().getString(R.string.tup1_difficultystatus_1);
            }
            scorecardViewHolder.roundName.setText(this.roundName);
            int parTotal = 0;
            int shotTotal = 0;
            int holeCount = 0;
            int puttTotal = 0;
            int scoreTotal = 0;
            // The out array may hold at most nine holes, one per cell. Shot and putt counts may be
            // "null" or empty for unrecorded holes, but parCnt must parse or the whole bind stops.
            for (int hole = 0; hole < outHoles.length(); hole++) {
                JSONObject holeJson = outHoles.getJSONObject(hole);
                String parCnt = holeJson.getString("parCnt");
                String shotCnt = holeJson.getString("shotCnt");
                String puttCnt = holeJson.getString("puttCnt");
                parTotal += Integer.parseInt(parCnt);
                // A malformed putt count is skipped on its own, so the putt total keeps the holes
                // that did parse.
                try {
                    if (!puttCnt.equals("null") && !puttCnt.isEmpty()) {
                        puttTotal += Integer.parseInt(puttCnt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing shot count shows "-" and adds nothing to the shot or score totals.
                if (shotCnt.equals("null") || shotCnt.isEmpty()) {
                    scorecardViewHolder.outScoreItems[hole].setText("-");
                } else {
                    // holes played so far: up to the last hole with a recorded shot
                    holeCount = hole + 1;
                    // diff is strokes minus par. For example, 5 shots on a par 4 gives diff 1,
                    // shown as "+1" with redius_bogi; any diff above 1, such as 6 on a par 4, uses
                    // redius_double_bogi.
                    int diff = Integer.parseInt(shotCnt) - Integer.parseInt(parCnt);
                    shotTotal += Integer.parseInt(shotCnt);
                    scoreTotal += diff;
                    if (diff > 0) {
                        scorecardViewHolder.outScoreItems[hole].setText("+" + diff);
                        scorecardViewHolder.outScoreItems[hole].setBackgroundResource(diff == 1 ? R.drawable.redius_bogi : R.drawable.redius_double_bogi);
                    } else {
                        // Zero or below prints the number itself, minus sign included. 0 uses
                        // redius_par, -1 uses redius_birdie, and -2 or lower all use redius_eagle.
                        scorecardViewHolder.outScoreItems[hole].setText(String.valueOf(diff));
                        if (diff == 0) {
                            scorecardViewHolder.outScoreItems[hole].setBackgroundResource(R.drawable.redius_par);
                        } else if (diff == -1) {
                            scorecardViewHolder.outScoreItems[hole].setBackgroundResource(R.drawable.redius_birdie);
                        } else {
                            scorecardViewHolder.outScoreItems[hole].setBackgroundResource(R.drawable.redius_eagle);
                        }
                    }
                }
                scorecardViewHolder.outParItems[hole].setText(parCnt);
                if (puttCnt.equals("null") || puttCnt.isEmpty()) {
                    scorecardViewHolder.outPuttItems[hole].setText("-");
                } else {
                    scorecardViewHolder.outPuttItems[hole].setText(puttCnt);
                }
            }
            // With no shot recorded on any hole, the header shows nine holes rather than zero.
            if (holeCount == 0) {
                holeCount = 9;
            }
            String dateText = this.date.replace("-", ".");
            // The first row omits the nickname; later rows append " - " and NickNm after the hole
            // count and hole label.
            if (i == 0) {
                scorecardViewHolder.roundInfo.setText(dateText + " / " + difficultyText + " / " + holeCount + this.activity.getString(R.string.hole));
            } else {
                scorecardViewHolder.roundInfo.setText(dateText + " / " + difficultyText + " / " + holeCount + this.activity.getString(R.string.hole) + " - " + nickName);
            }
            scorecardViewHolder.roundCount.setText(shotTotal + "");
            scorecardViewHolder.outParTotal.setText(parTotal + "");
            // Positive totals get an explicit '+', matching the per-hole cells, while zero and
            // negatives print as they are.
            if (scoreTotal > 0) {
                scorecardViewHolder.outScoreTotal.setText("+" + scoreTotal);
            } else {
                scorecardViewHolder.outScoreTotal.setText(scoreTotal + "");
            }
            scorecardViewHolder.outPuttTotal.setText(puttTotal + "");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        // items must be set before the RecyclerView first asks for a count.
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates against the parent without attaching and caches every cell lookup in the holder, so
     * binding only indexes arrays. The id arrays list holes 1 to 9 in order, so index k is hole
     * k+1.
     */
    @Override // RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_scorecard_item, viewGroup, false);
        ScorecardViewHolder scorecardViewHolder = new ScorecardViewHolder(inflate);
        scorecardViewHolder.outParItems = new TextView[9];
        scorecardViewHolder.outParResId = new int[]{R.id.out_par_1, R.id.out_par_2, R.id.out_par_3, R.id.out_par_4, R.id.out_par_5, R.id.out_par_6, R.id.out_par_7, R.id.out_par_8, R.id.out_par_9};
        scorecardViewHolder.outScoreItems = new TextView[9];
        scorecardViewHolder.outScoreResId = new int[]{R.id.out_score_1, R.id.out_score_2, R.id.out_score_3, R.id.out_score_4, R.id.out_score_5, R.id.out_score_6, R.id.out_score_7, R.id.out_score_8, R.id.out_score_9};
        scorecardViewHolder.outPuttItems = new TextView[9];
        scorecardViewHolder.outPuttResId = new int[]{R.id.out_putt_1, R.id.out_putt_2, R.id.out_putt_3, R.id.out_putt_4, R.id.out_putt_5, R.id.out_putt_6, R.id.out_putt_7, R.id.out_putt_8, R.id.out_putt_9};
        scorecardViewHolder.outParTotal = null;
        scorecardViewHolder.outScoreTotal = null;
        scorecardViewHolder.outPuttTotal = null;
        scorecardViewHolder.outParTotal = (TextView) inflate.findViewById(R.id.out_par_total);
        scorecardViewHolder.outScoreTotal = (TextView) inflate.findViewById(R.id.out_score_total);
        scorecardViewHolder.outPuttTotal = (TextView) inflate.findViewById(R.id.out_putt_total);
        for (int index = 0; index < 9; index++) {
            scorecardViewHolder.outScoreItems[index] = (TextView) inflate.findViewById(scorecardViewHolder.outScoreResId[index]);
            scorecardViewHolder.outParItems[index] = (TextView) inflate.findViewById(scorecardViewHolder.outParResId[index]);
            scorecardViewHolder.outPuttItems[index] = (TextView) inflate.findViewById(scorecardViewHolder.outPuttResId[index]);
        }
        scorecardViewHolder.roundName = (TextView) inflate.findViewById(R.id.txtRoundName);
        scorecardViewHolder.roundInfo = (TextView) inflate.findViewById(R.id.txtRoundInfo);
        scorecardViewHolder.roundCount = (TextView) inflate.findViewById(R.id.txtRoundCount);
        return scorecardViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
