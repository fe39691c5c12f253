package app.channel.index;

import java.util.ArrayList;

import app.model.parcel.LoadRequest;

/**
 * Stand-in for the region table of the province/city/district picker library (not served; no file or asset of the app
 * holds the regions). It carries no region data: buildGroups() answers an empty list, so ChannelIndex loads nothing.
 */
public class GlossaryData {

    public static ArrayList<LoadRequest> buildGroups() {
        return new ArrayList<>();
    }
}
