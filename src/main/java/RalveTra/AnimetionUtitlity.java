package RalveTra;

public class AnimetionUtitlity  {
    /**
     * 敵の攻撃用の揺れオフセットを取得する
     * @param nowfrm
     * @param maxfrm
     * @param offset
     * @return
     */
    public static int GetEnemyAttackOffset(int nowfrm, int maxfrm, int offset){
        double ratio = (double)nowfrm/(double)maxfrm;
        // Arch shape: 0 at both ends and the full offset midway, so frame 5 of 10 with offset 20
        // gives 20.
        int rtnoffset = (int)(Math.sin(ratio * Math.PI) * (double)offset);
        return rtnoffset;
    }

    /**
     * 最大値で最大Offsetを返す画像移動系の奴
     * @param nowfrm
     * @param maxfrm
     * @param offset
     * @return
     */
    public static int GetLinerOffset(int nowfrm, int maxfrm, int offset){
        double ratio = (double)nowfrm/(double)maxfrm;
        // The result is truncated, so frame 3 of 10 with offset 25 gives 7.
        int rtnoffset = (int)((double)offset * ratio);
        return rtnoffset;
    }
}
