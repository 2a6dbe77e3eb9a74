package app.ui;

/**
 * One club of the distance graph (tr_myrecord clibList[]): the club name, which also identifies
 * the club when records are loaded, and its shot count.
 */
public final class ClubCount {
    public String name = "";

    public String count = "";
}
