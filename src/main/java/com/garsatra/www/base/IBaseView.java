/*
 * Declares the calls a screen offers to show and hide a loading dialog and progress, show toasts,
 * and report network or parse errors.
 */
package com.garsatra.www.base;

public interface IBaseView{

   void  showLoadingDialog(String message, boolean cancelable);

    void  dissLoadingDialog();



    void showToast(String message);


    void showToast(int resId);

    void showProgress(boolean isSuccess, String message);

    void hideProgress();

   void showNetError();


  void showParseError();
}
