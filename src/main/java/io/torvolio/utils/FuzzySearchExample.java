package io.torvolio.utils;

import io.torvolio.model.entity.AddMnemonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 模糊搜索
 */
public class FuzzySearchExample {
    public static boolean isMatch(String wholeStr, String pattern) {
        wholeStr=wholeStr.toLowerCase(Locale.getDefault());
        pattern=pattern.toLowerCase(Locale.getDefault());
        int m = wholeStr.length();
        int n = pattern.length();
        int subM = 0;
        int[][] dp = new int[m + 1][n + 1];
        for (int i = 0; i <= m; i++) {
            for (int j = 0; j <= n; j++) {
                if (i == 0) {
                    dp[i][j] = 0;
                } else if (j == 0) {
                    dp[i][j] = 0;
                } else {
                    if (wholeStr.charAt(i - 1) == pattern.charAt(j - 1)) {
                        dp[i][j] = dp[i - 1][j - 1] + 1;
                    } else {
                        dp[i][j] = Math.max(dp[i - 1][j], dp[i][j - 1]);
                    }
                }
            }
        }
        subM = dp[m][n];
        if (subM < 1 || subM < m) {
            return false;
        }
        return true;
    }

    public static List<AddMnemonBean> queryList(List<AddMnemonBean> oldLis, String queryStr){
        ArrayList queryLis = new ArrayList();
        ArrayList resultLis = new ArrayList();
        for (AddMnemonBean ob: oldLis) {
            boolean flag = isMatch(queryStr,ob.getCollect());
            if(flag){
                queryLis.add(ob);
            }
        }
        for (int i=0; i<queryLis.size(); i++) {
            AddMnemonBean ob = (AddMnemonBean) queryLis.get(i);
            System.out.println(ob);
            //复制新的数据不与原数据关联
            AddMnemonBean newOb = new AddMnemonBean();
            newOb.setState(ob.isState());
            newOb.setCollect(ob.getCollect());
            newOb.setIndex(ob.getIndex());
            resultLis.add(newOb);
        }
        return resultLis;
    }
}
