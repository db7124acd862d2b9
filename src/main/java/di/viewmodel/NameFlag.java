/*
 * Pairs a name with a boolean flag; the fields stay public and mutable, and the getters return
 * them unchanged.
 */
package di.viewmodel;

public class NameFlag {
    public  String name;
    public boolean flag;

    public NameFlag(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public boolean getFlag() {
        return flag;
    }
}
