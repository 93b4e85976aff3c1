package cn.velvilio.platform.model;

import cn.velvilio.platform.ui.view.ProgressView;

/**
 * One row of the rubbish statistics list: a weight bar, a count bar and the name.
 */
public class RubbishItem {
    private ProgressView.Model leftModel;
    private ProgressView.Model rightModel;
    private String title;

    public RubbishItem(ProgressView.Model leftModel, ProgressView.Model rightModel, String title) {
        this.leftModel = leftModel;
        this.rightModel = rightModel;
        this.title = title;
    }

    public ProgressView.Model getLeftModel() {
        return leftModel;
    }

    public ProgressView.Model getRightModel() {
        return rightModel;
    }

    public String getTitle() {
        return title;
    }
}
