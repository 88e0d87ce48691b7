/*
 * Holds one Obra record: an id, two text fields, a date kept as a String, and two int ids each
 * paired with a String. TablaObra reads these through the getters to fill one table row, showing
 * getNClienteObra under "Cliente" and getNUsuario under "Despachador" rather than the int ids.
 */
package Modelo;

public class Obra {
    private int idObra;
    private String LugarObra;
    /**
     * A String, so no date parsing or ordering happens in this class, and any filtering by date is
     * done outside it.
     */
    private String fechaObra;
    private String DescripcionObra;
    /**
     * The int ids and the N-prefixed Strings below are stored separately, and setting one does not
     * update the other.
     */
    private int IdClienteObra;
    private int IdUsuarioObra;
    private String NClienteObra;
    private String NUsuario;

    /**
     * Leaves the ints at 0 and the Strings at null until the setters run.
     */
    public Obra() {
        
    }

    public Obra(int idObra, String LugarObra, String fechaObra, String DescripcionObra, int IdClienteObra, int IdUsuarioObra, String NClienteObra, String NUsuario) {
        this.idObra = idObra;
        this.LugarObra = LugarObra;
        this.fechaObra = fechaObra;
        this.DescripcionObra = DescripcionObra;
        this.IdClienteObra = IdClienteObra;
        this.IdUsuarioObra = IdUsuarioObra;
        this.NClienteObra = NClienteObra;
        this.NUsuario = NUsuario;
    }
    

    public int getIdObra() {
        return idObra;
    }

    public void setIdObra(int idObra) {
        this.idObra = idObra;
    }

    public String getLugarObra() {
        return LugarObra;
    }

    public void setLugarObra(String LugarObra) {
        this.LugarObra = LugarObra;
    }

    public String getFechaObra() {
        return fechaObra;
    }

    public void setFechaObra(String fechaObra) {
        this.fechaObra = fechaObra;
    }

    public String getDescripcionObra() {
        return DescripcionObra;
    }

    public void setDescripcionObra(String DescripcionObra) {
        this.DescripcionObra = DescripcionObra;
    }

    public int getIdClienteObra() {
        return IdClienteObra;
    }

    public void setIdClienteObra(int IdClienteObra) {
        this.IdClienteObra = IdClienteObra;
    }

    public int getIdUsuarioObra() {
        return IdUsuarioObra;
    }

    public void setIdUsuarioObra(int IdUsuarioObra) {
        this.IdUsuarioObra = IdUsuarioObra;
    }

    public String getNClienteObra() {
        return NClienteObra;
    }

    public void setNClienteObra(String NClienteObra) {
        this.NClienteObra = NClienteObra;
    }

    public String getNUsuario() {
        return NUsuario;
    }

    public void setNUsuario(String NUsuario) {
        this.NUsuario = NUsuario;
    }
}
