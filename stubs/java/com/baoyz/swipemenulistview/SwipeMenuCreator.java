// Stand-in for com.baoyz.swipemenulistview (SwipeMenuListView 1.3): builds the menu of a row's view type.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
