package strategic.extra.blanket.challenge;

import java.io.Serializable;

import reinforce.minority.requirement.muslim.StreamScientist;

public class PackFollow implements Serializable {
    public int uCodeID;
    public int uKLineType;
    public int uStartTime;
    public int uFromHead;
    public String superName;
    public String secondName;
    public StreamScientist secondIndic;
    public StreamScientist superIndic;
    public int uParam;
    public int nNum;
}
