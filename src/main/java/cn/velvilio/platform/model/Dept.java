package cn.velvilio.platform.model;

public class Dept {
    public String id;
    public String deptName;

    public Dept() {
    }

    public Dept(String id, String deptName) {
        this.id = id;
        this.deptName = deptName;
    }

    /**
     * The option pickers show an item by its toString().
     */
    @Override
    public String toString() {
        return deptName;
    }
}
