/*
 * Receives a tapped row's adapter position from ZjzListAdapter.
 */
package com.misanix.feixinjz.net;

public interface OnItemCilckListener {
    void onItemClick(int position);
}
