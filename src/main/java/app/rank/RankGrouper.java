/*
 * Splits rank items into lists that share the same closeDate string, ordered by each date's first
 * appearance. Each item's closeDate is also parsed as a long and formatted as "dd-MM" to become
 * its time group name.
 */
package app.rank;

import com.brilaria.eight.entity.RankItem;
import com.brilaria.eight.tools.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜分组类
 */
public class RankGrouper {

    /**
     * 按closeDate分组
     */
    public static List<List<RankItem>> groupByCloseDate(List<RankItem> listData) {
        List<List<RankItem>> list = new ArrayList<>();
        List<RankItem> itemList = new ArrayList<>();
        if (listData == null || listData.size() <= 0) {
            return list;
        }

        // Serves as a set of the closeDate values that already have a group, so each date yields
        // one inner list.
        Map<String, String> lastCloseDate = new HashMap<>();

        for (int i = 0; i < listData.size(); i++) {
            RankItem rankItem = listData.get(i);
            String closeDate = rankItem.getCloseDate();
            DateUtils.parseDate(closeDate);
            // Long.parseLong throws NumberFormatException for a null or non-numeric closeDate, and
            // no list is returned.
            String timeGroupName = DateUtils.formatDate(Long.parseLong(closeDate), "dd-MM");
            rankItem.setTimeGroupName(timeGroupName);
            if (!lastCloseDate.containsKey(closeDate)) {//没有该分组
                List<RankItem> itemList_ = new ArrayList<>();
                list.add(itemList_);

                lastCloseDate.put(closeDate, closeDate);
                //添加关联数据
                for (int j = 0; j < listData.size(); j++) {
                    String closeDate2 = listData.get(j).getCloseDate();
                    if (closeDate.equals(closeDate2)) {//过滤出不同的时间组
                        itemList_.add(listData.get(j));
                    }
                }
            }

        }

        return list;
    }

}
