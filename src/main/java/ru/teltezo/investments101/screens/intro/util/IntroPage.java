/*
 * Holds the resource ids for one intro page: two title strings and an image. IntroActivity builds
 * a list of these, and IntroPagerAdapter turns each one into an IntroFragment.
 */
package ru.teltezo.investments101.screens.intro.util;

public class IntroPage {
    private int title1Res;
    private int title2Res;
    private int imageRes;

    /**
     * A title id of zero is kept as is; IntroFragment reads zero as "hide this title".
     */
    public IntroPage(int title1Res, int title2Res, int imageRes) {
        setTitle1Res(title1Res);
        setTitle2Res(title2Res);
        setImageRes(imageRes);
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getTitle1Res() {
        return title1Res;
    }

    public void setTitle1Res(int title1Res) {
        this.title1Res = title1Res;
    }

    public int getTitle2Res() {
        return title2Res;
    }

    public void setTitle2Res(int title2Res) {
        this.title2Res = title2Res;
    }
}
