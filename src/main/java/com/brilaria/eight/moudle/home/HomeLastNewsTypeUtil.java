/*
 * A lazily created singleton that tracks the news type groups for the home tabs. getTypes returns
 * the cached list once updateTypes has stored one, and the two default groups (types 3 then 2,
 * with empty child lists) otherwise. getTypeItems reads children from whichever list getTypes
 * returns, and createFragment maps a type number to a new fragment. All of this state is static,
 * so every caller shares it.
 */
package com.brilaria.eight.moudle.home;

import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.moudle.home.fragment.HomeRankFragment;
import com.brilaria.eight.moudle.home.fragment.LastestNewsFrag;
import com.brilaria.eight.moudle.home.fragment.LatestTradingFragment;
import com.brilaria.eight.moudle.product.fragment.TradeStatementFragment;

import app.util.DebugLog;
import trade.LastestNewsChildType;
import trade.NewsTypeGroup;

import java.util.ArrayList;
import java.util.List;

public class HomeLastNewsTypeUtil {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_FOURTH = 4;

    private static HomeLastNewsTypeUtil INSTANCE;


    private static List<NewsTypeGroup> defaultTypes = new ArrayList<>();
    /**
     * Null until updateTypes runs; it holds the caller's list itself, not a copy.
     */
    private static List<NewsTypeGroup> cachedTypes;

    private HomeLastNewsTypeUtil() {

    }
    public static HomeLastNewsTypeUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeLastNewsTypeUtil();
            // The defaults are built once, when the first instance is created.
            initDefaultTypes();
        }

        return INSTANCE;
    }

    private static void initDefaultTypes() {
        defaultTypes.clear();
        NewsTypeGroup type0 = new NewsTypeGroup("", TYPE_THIRD, new ArrayList<>());
        NewsTypeGroup type1 = new NewsTypeGroup("", TYPE_SECOND, new ArrayList<>());
        defaultTypes.add(type0);
        defaultTypes.add(type1);
    }

    // 清空缓存
    public void clearCache() {
        if (cachedTypes != null) {
            // This empties the cached list in place rather than dropping it, so getTypes then
            // returns an empty list instead of the defaults, and the list the caller passed to
            // updateTypes is emptied too.
            cachedTypes.clear();
        }
    }

    //    获取某个type
    public List<LastestNewsChildType> getTypeItems(int type) {
        // Only the first group with a matching type is used, and its children are copied into a
        // new list; no match, or null children, gives an empty list.
        List<LastestNewsChildType> mergeChildType = new ArrayList<>();
        List<NewsTypeGroup> tmpTypes = getTypes();
        for (NewsTypeGroup tmpType : tmpTypes) {
            if (tmpType.getType() == type && tmpType.getChildren() != null) {
                mergeChildType.addAll(tmpType.getChildren());
                break;
            }
        }
        return mergeChildType;
    }

    //    根据type创建对应的fragment
    public BaseFragment createFragment(int type) {
        // Each call builds a new fragment; TYPE_THIRD (3), the first default group, falls to the
        // last branch.
        BaseFragment fragment;
        // Any type other than 1, 2 or 4 gets LatestTradingFragment.
        if (type == TYPE_FIRST) {
            fragment = new LastestNewsFrag();
        } else if (type == TYPE_SECOND) {
            fragment = new TradeStatementFragment();
        } else if (type == TYPE_FOURTH) {
            fragment = new HomeRankFragment();
        } else {
            fragment = new LatestTradingFragment();
        }
        return fragment;
    }

    /**
     * 获取当前组的类型，如果有缓存，优先缓存的，否则默认的
     * @return
     */
    public List<NewsTypeGroup> getTypes() {
        if (cachedTypes != null) {
            return cachedTypes;
        }
        return defaultTypes;
    }

    /**
     * 重置缓存
     */
    public void resetCache() {
        // Unlike clearCache, this makes getTypes fall back to the defaults.
        cachedTypes = null;
    }

    /**
     * 更新当前组的类型
     * @param typeGroupInfo 新的组类型的信息
     * @return true：表示有变化
     */
    public boolean updateTypes(List<NewsTypeGroup> typeGroupInfo) {

        // A null typeGroupInfo throws here before any state changes.
        DebugLog.error("HomeLastNewsTypeUtil", "HomeLastNewsTypeUtil===" + typeGroupInfo.size());

        // The first update after start or resetCache always reports a change.
        boolean changed = cachedTypes == null;   //true：表示有变化
        if (cachedTypes != null) {
            if (cachedTypes.size() == typeGroupInfo.size()){
                //即便是新的组长度跟老的组长度相同，也需要进行对比验证
                for (NewsTypeGroup newsTypeGroup : cachedTypes) {
                    NewsTypeGroup newGroup = null;
                    // For each cached group, the first new group with the same type is its match;
                    // titles and child contents are not compared, only presence and child counts.
                    for (NewsTypeGroup typeGroup : typeGroupInfo) {
                        if (newsTypeGroup.getType() == typeGroup.getType()) {
                            newGroup = typeGroup;
                            break;
                        }
                    }

                    //新的组里没有此类型
                    if (newGroup == null) {
                        changed = true;
                        break;
                    }

                    //判断类型下的子标签个数是否有变化
                    if (newsTypeGroup.getChildren() != null && newGroup.getChildren() != null
                            && newsTypeGroup.getChildren().size() != newGroup.getChildren().size()){
                        // For example, cached [3 with 2 children, 2 with 0] against new [2 with 0,
                        // 3 with 3] have equal sizes and both types match, but 2 differs from 3
                        // children, so this reports a change. The count check is skipped when
                        // either side's children are null.
                        changed = true;

                        break;
                    }
                }

            } else {  //组的个数不同
                changed = true;
            }

        }
        // The new list is stored whether or not anything changed.
        cachedTypes = typeGroupInfo;
        return changed;
    }

}
