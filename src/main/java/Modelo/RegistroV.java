/*
 * Holds one RegistroV record: an id, a date kept as a String, an int count, and an int id paired
 * with a String for both the Flotia and the Obra. It only stores values, and no setter checks
 * ranges or nulls.
 */
package Modelo;

public class RegistroV {
    private int idViaje;
    private String FechaViaje;
    /**
     * An int with no bound check, so zero or negative values are kept.
     */
    private int CantidadV;
    private int IdFlotiaViaje;
    private int idObraViaje;
    private String NFlotiaViaje;
    private String NObraViaje;

    /**
     * Leaves every int at 0 and every String at null.
     */
    public RegistroV() {
        
    }

    /**
     * The two int ids come before their two Strings, and neighbours share a type, so swapping two
     * of them is not caught by the compiler.
     */
    public RegistroV(int idViaje, String FechaViaje, int CantidadV, int IdFlotiaViaje, int idObraViaje, String NFlotiaViaje, String NObraViaje) {
        this.idViaje = idViaje;
        this.FechaViaje = FechaViaje;
        this.CantidadV = CantidadV;
        this.IdFlotiaViaje = IdFlotiaViaje;
        this.idObraViaje = idObraViaje;
        this.NFlotiaViaje = NFlotiaViaje;
        this.NObraViaje = NObraViaje;
    }

    public int getIdViaje() {
        return idViaje;
    }

    public void setIdViaje(int idViaje) {
        this.idViaje = idViaje;
    }

    public String getFechaViaje() {
        return FechaViaje;
    }

    public void setFechaViaje(String FechaViaje) {
        this.FechaViaje = FechaViaje;
    }

    public int getCantidadV() {
        return CantidadV;
    }

    public void setCantidadV(int CantidadV) {
        this.CantidadV = CantidadV;
    }

    public int getIdFlotiaViaje() {
        return IdFlotiaViaje;
    }

    public void setIdFlotiaViaje(int IdFlotiaViaje) {
        this.IdFlotiaViaje = IdFlotiaViaje;
    }

    public int getIdObraViaje() {
        return idObraViaje;
    }

    public void setIdObraViaje(int idObraViaje) {
        this.idObraViaje = idObraViaje;
    }

    public String getNFlotiaViaje() {
        return NFlotiaViaje;
    }

    public void setNFlotiaViaje(String NFlotiaViaje) {
        this.NFlotiaViaje = NFlotiaViaje;
    }

    public String getNObraViaje() {
        return NObraViaje;
    }

    public void setNObraViaje(String NObraViaje) {
        this.NObraViaje = NObraViaje;
    }
}
