package cn.velvilio.platform.model;

public class LevyType {
    public int typeCode;
    public String typeName;

    public LevyType() {
    }

    public LevyType(int typeCode, String typeName) {
        this.typeCode = typeCode;
        this.typeName = typeName;
    }

    /**
     * The option pickers show an item by its toString().
     */
    @Override
    public String toString() {
        return typeName;
    }
}
