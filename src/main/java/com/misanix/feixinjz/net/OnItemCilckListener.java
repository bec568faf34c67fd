package com.misanix.feixinjz.net;

public interface OnItemCilckListener {
    void setOnItemCilckListener(int position);
}
