/*
 * Inflates root_fragment without attaching it to the container. On each call of a(), it passes a
 * new RootContentFragment with the root_frame id to a transaction obtained from o().a(), then
 * calls a() on that transaction.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtavia.audiovideomixer.R;

public class RootFragment extends android.support.v4.app.j
{
  public RootFragment() {}
  
  @Override
  public View a(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View view = paramLayoutInflater.inflate(R.layout.root_fragment, paramViewGroup, false);
    android.support.v4.app.D transaction = o().a();
    transaction.a(R.id.root_frame, new RootContentFragment());
    transaction.a();
    return view;
  }
}
