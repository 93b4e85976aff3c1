/*
 * Carries four text values for an account application: phone, name, Comany and position. Each is
 * null until its setter is called.
 */
package cn.velvilio.entity.requestEntity;

public class ApplyAccountRequestEntity {
    private String Phone;
    private String Name;
    private String Comany;
    private String Position;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getComany() {
        return Comany;
    }

    /**
     * The setter takes lower-case comany and assigns it to the upper-case field; the differing
     * case is what lets the assignment reach the field without this.
     */
    public void setComany(String comany) {
        Comany = comany;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }
}
