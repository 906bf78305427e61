/*
 * RecyclerView view holder base that only passes its item view to the superclass and adds nothing.
 */
package ru.teltezo.investments101.screens.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Базовый вьюхолдер
 */

public class CommonViewHolder extends RecyclerView.ViewHolder
{
    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
