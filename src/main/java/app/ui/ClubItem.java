package app.ui;

/**
 * One row of the practice record list by club (tr_clublistbydate_v2): a date header (view type 0)
 * or a record (view type 1) with its club, grade, shot count and distance as text.
 */
public final class ClubItem {
    /**
     * 0 is a date header and 1 is a record. ScrollListener counts only type 1 rows when asking for
     * the next page.
     */
    public int viewType;

    public String rowNum = "";

    public String dateType = "";

    public String dt = "";

    public String dateRowCnt = "";

    public String trainingRecordId = "";

    public String clubNm = "";

    public String grade = "";

    public String shotCnt = "";

    public String distM = "";

    public String distYd = "";
}
