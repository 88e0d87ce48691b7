/*
 * Integration tests for DAO and TablaObra, run against a local MariaDB server. Before any test,
 * crearBase drops and recreates fenterix_test from the fenterix.sql script plus fixed client,
 * work, material and fleet rows. It then points db.url at that database, so every DAO built
 * afterwards uses it. The tests share the database without resetting it, and the write tests
 * assume no other test inserts into the same tables.
 */
package fenterix;

import static org.junit.Assert.*;

import Modelo.DAO;
import Modelo.EgresoMaterial;
import Modelo.RegistroV;
import Tablas.TablaObra;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the database fenterix_test, made anew from fenterix.sql with the rows below.
 */
public class FenteRixTest {
    static final String SERVIDOR = "jdbc:mariadb://localhost:3306/";

    @BeforeClass
    public static void crearBase() throws Exception {
        // allowMultiQueries lets one execute call run the drop, create, schema script and inserts
        // as a single batch; fenterix.sql is read from the working directory.
        try (Connection con = DriverManager.getConnection(SERVIDOR + "?user=root&allowMultiQueries=true");
                Statement st = con.createStatement()) {
            st.execute("DROP DATABASE IF EXISTS fenterix_test; CREATE DATABASE fenterix_test; USE fenterix_test;"
                    + Files.readString(Path.of("fenterix.sql"))
                    + "INSERT INTO cliente (nombrecliente) VALUES ('Constructora Sur');"
                    + "INSERT INTO obra (LugarObra, fechaObra, DescripcionObra, IdClienteObra, IdUsuarioObra) VALUES"
                    + " ('Zona 1', '2026-01-10', 'Losa', 1, 1), ('Zona 2', '2026-02-15', 'Muro', 1, 1),"
                    + " ('Zona 3', '2026-03-20', 'Piso', 1, 1);"
                    + "INSERT INTO material (nombrematerial, stock) VALUES ('Cemento', 100), ('Arena', 50);"
                    + "INSERT INTO flotia (nombrepilot) VALUES ('Juan');");
        }
        // Set only after the database exists and before any test builds a DAO, because DAO reads
        // the property when it is constructed.
        System.setProperty("db.url", SERVIDOR + "fenterix_test?user=root");
    }

    @Test
    public void visualizarObrasMuestraCadaObraConSusBotones() {
        JTable tabla = new JTable();
        new TablaObra().visualizar_Obras(tabla);
        // The three seeded works all appear; row 1 is the second by idObra. Columns 4 and 5 hold
        // the joined client and user names, and the user comes from fenterix.sql because no user
        // is inserted here.
        assertEquals(3, tabla.getRowCount());
        assertEquals("Zona 2", tabla.getValueAt(1, 1));
        assertEquals("2026-02-15", tabla.getValueAt(1, 2));
        assertEquals("Constructora Sur", tabla.getValueAt(1, 4));
        assertEquals("admin", tabla.getValueAt(1, 5));
        // Columns 6 and 7 hold buttons told apart by their names, and the renderer must hand back
        // that very button object, which is checked by identity.
        JButton descontar = (JButton) tabla.getValueAt(1, 6);
        assertEquals("m", descontar.getName());
        assertEquals("v", ((JButton) tabla.getValueAt(1, 7)).getName());
        assertSame(descontar, tabla.prepareRenderer(tabla.getCellRenderer(1, 6), 1, 6));
    }

    @Test
    public void visualizarObrasFiltradasIncluyeAmbasFechasYVaciaSinCoincidencias() {
        JTable tabla = new JTable();
        // The bounds equal the first two works' dates, so getting two rows proves both ends are
        // included; the later range matches nothing and must leave the table empty.
        new TablaObra().visualizar_ObrasFiltradas(tabla, "2026-01-10", "2026-02-15");
        assertEquals(2, tabla.getRowCount());
        assertEquals("Zona 1", tabla.getValueAt(0, 1));
        assertEquals("Zona 2", tabla.getValueAt(1, 1));
        new TablaObra().visualizar_ObrasFiltradas(tabla, "2025-01-01", "2025-12-31");
        assertEquals(0, tabla.getRowCount());
    }

    @Test
    public void validarUsuario() {
        // Relies on the user row from fenterix.sql; a wrong password must give false rather than
        // an error.
        assertTrue(new DAO().Validar_Usuario("admin", "admin"));
        assertFalse(new DAO().Validar_Usuario("admin", "otra"));
    }

    @Test
    public void agregarEgresoGuardaYDescuentaSoloEseMaterial() throws Exception {
        // Withdrawing 30 of material 1 for work 2 stores the row as given and lowers that
        // material's stock from 100 to 70, while material 2 stays at 50.
        assertTrue(new DAO().Agregar_Egreso(new EgresoMaterial(0, "2026-12-17", "Losa", 30, 1, null, 2, null)));
        assertEquals("2026-12-17 Losa 30 1 2", consultar("SELECT CONCAT_WS(' ', fechaEgreso, descripcionE,"
                + " cantidadE, idMaterialE, idObraE) FROM egresomaterial"));
        assertEquals("70 50", consultar("SELECT GROUP_CONCAT(stock ORDER BY idmaterial SEPARATOR ' ') FROM material"));
    }

    @Test
    public void agregarViajeGuarda() throws Exception {
        // Records 4 trips by fleet entry 1 for work 3, then reads the stored row back as one
        // string.
        assertTrue(new DAO().Agregar_Viaje(new RegistroV(0, "2026-12-17", 4, 1, 3, null, null)));
        assertEquals("2026-12-17 4 1 3", consultar("SELECT CONCAT_WS(' ', FechaViaje, CantidadV, IdFlotiaViaje,"
                + " idObraViaje) FROM registroviaje"));
    }

    static String consultar(String sql) throws Exception {
        try (Connection con = DriverManager.getConnection(System.getProperty("db.url"));
                ResultSet rs = con.createStatement().executeQuery(sql)) {
            // Returns the first column of the first row, or null when the query yields no rows.
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
