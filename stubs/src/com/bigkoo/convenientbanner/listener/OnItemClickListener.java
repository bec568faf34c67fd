// Stand-in for the ConvenientBanner library, which no reachable registry serves.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
