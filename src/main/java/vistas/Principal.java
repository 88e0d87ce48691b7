/*
 * Main window that lists works in a table with a date-range filter. Clicking a row's material or
 * trip button opens a form that records a stock withdrawal or a trip for that work. Table filling
 * is delegated to TablaObra. Each form builds its choices from a freshly loaded DAO list that its
 * combo box mirrors, so the selected index picks the entity to save. Aceptar, Cantidad and
 * Guardado are the shared steps: show and check the form, parse the quantity, then report the
 * DAO's result.
 */
package vistas;

import Modelo.DAO;
import Modelo.EgresoMaterial;
import Modelo.Flotia;
import Modelo.Material;
import Modelo.RegistroV;
import Tablas.TablaObra;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.time.LocalDate;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Principal extends JFrame {
    JTable tabla = new JTable();
    JTextField txtFechaInicial = new JTextField(10);
    JTextField txtFechaFinal = new JTextField(10);
    JButton btnFiltrar = new JButton("Filtrar");

    public Principal() {
        super("FenteRix - Obras");
        JPanel filtro = new JPanel();
        filtro.add(new JLabel("Fecha inicial (yyyy-MM-dd)"));
        filtro.add(txtFechaInicial);
        filtro.add(new JLabel("Fecha final"));
        filtro.add(txtFechaFinal);
        filtro.add(btnFiltrar);
        add(filtro, BorderLayout.NORTH);
        add(new JScrollPane(tabla), BorderLayout.CENTER);
        // Fills the table with every work as soon as the window is built.
        new TablaObra().visualizar_Obras(tabla);
        btnFiltrar.addActionListener(e -> Filtrar());
        // The buttons are only painted by Render, so a click on their cell is read here; the
        // button's name tells Descontar ("m") from Viajes ("v").
        tabla.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // rowAtPoint and columnAtPoint return -1 when the click falls outside any cell,
                // and the check below excludes that case.
                int fila = tabla.rowAtPoint(e.getPoint());
                int columna = tabla.columnAtPoint(e.getPoint());
                if (fila >= 0 && columna >= 0 && tabla.getValueAt(fila, columna) instanceof JButton boton) {
                    // The cast expects model column 0 to hold an Integer work id.
                    int idObra = (int) tabla.getModel().getValueAt(fila, 0);
                    if ("m".equals(boton.getName())) {
                        Descontar(idObra);
                    } else if ("v".equals(boton.getName())) {
                        Viajes(idObra);
                    }
                }
            }
        });
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(900, 400);
        setLocationRelativeTo(null);
    }

    void Filtrar() {
        String fechainicial = txtFechaInicial.getText().trim();
        String fechafinal = txtFechaFinal.getText().trim();
        // Blank bounds are refused; any other text goes to the database as typed, in the format
        // the label asks for.
        if (fechainicial.isEmpty() || fechafinal.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese la fecha inicial y la fecha final");
            return;
        }
        new TablaObra().visualizar_ObrasFiltradas(tabla, fechainicial, fechafinal);
    }

    void Descontar(int idObra) {
        DAO dao = new DAO();
        // The list is kept so that the chosen combo index maps back to its Material; each item
        // also shows the current stock, for example Cemento (stock 100).
        ArrayList<Material> materiales = dao.Listar_Material();
        JComboBox<String> cbMaterial = new JComboBox<>();
        for (Material m : materiales) {
            cbMaterial.addItem(m.getNombrematerial() + " (stock " + m.getStock() + ")");
        }
        JTextField txtCantidad = new JTextField();
        // The date field starts at today in yyyy-MM-dd form and can be edited before saving.
        JTextField txtFecha = new JTextField(LocalDate.now().toString());
        JTextField txtDescripcion = new JTextField();
        Object[] campos = {"Material", cbMaterial, "Cantidad", txtCantidad, "Fecha", txtFecha,
            "Descripcion", txtDescripcion};
        // Cancel, or an empty list, ends here and nothing is saved.
        if (!Aceptar(campos, "Descontar", cbMaterial)) {
            return;
        }
        // Null means parsing failed and a message has already been shown.
        Integer cantidad = Cantidad(txtCantidad);
        if (cantidad != null) {
            Material m = materiales.get(cbMaterial.getSelectedIndex());
            // Agregar_Egreso reads only the date, description, quantity, material id and work id
            // from this object.
            Guardado(dao.Agregar_Egreso(new EgresoMaterial(0, txtFecha.getText(), txtDescripcion.getText(),
                    cantidad, m.getIdmaterial(), m.getNombrematerial(), idObra, null)));
        }
    }

    /**
     * Same flow as Descontar, but for a fleet entry and without a description; the trip is saved
     * with no stock change.
     */
    void Viajes(int idObra) {
        DAO dao = new DAO();
        ArrayList<Flotia> flotias = dao.Listar_Flotia();
        JComboBox<String> cbFlotia = new JComboBox<>();
        for (Flotia f : flotias) {
            cbFlotia.addItem(f.getNombrepilot());
        }
        JTextField txtCantidad = new JTextField();
        JTextField txtFecha = new JTextField(LocalDate.now().toString());
        Object[] campos = {"Flotia", cbFlotia, "Cantidad", txtCantidad, "Fecha", txtFecha};
        if (!Aceptar(campos, "Viajes", cbFlotia)) {
            return;
        }
        Integer cantidad = Cantidad(txtCantidad);
        if (cantidad != null) {
            Flotia f = flotias.get(cbFlotia.getSelectedIndex());
            Guardado(dao.Agregar_Viaje(new RegistroV(0, txtFecha.getText(), cantidad, f.getIdflotia(), idObra,
                    f.getNombrepilot(), null)));
        }
    }

    /**
     * Shows the form; true when OK was pressed with something chosen in the list.
     */
    boolean Aceptar(Object[] campos, String titulo, JComboBox<String> lista) {
        if (JOptionPane.showConfirmDialog(this, campos, titulo, JOptionPane.OK_CANCEL_OPTION)
                != JOptionPane.OK_OPTION) {
            return false;
        }
        // An empty combo box reports index -1, which would break the later list lookup, so it is
        // stopped here with a message.
        if (lista.getSelectedIndex() < 0) {
            JOptionPane.showMessageDialog(this, "No hay nada que elegir en la lista");
            return false;
        }
        return true;
    }

    Integer Cantidad(JTextField txtCantidad) {
        try {
            // The trimmed text must be a whole number in int range: " 30 " gives 30, while "3.5"
            // or an empty field shows the message and yields null.
            return Integer.parseInt(txtCantidad.getText().trim());
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, "Ingrese una cantidad numérica");
            return null;
        }
    }

    void Guardado(boolean guardado) {
        JOptionPane.showMessageDialog(this, guardado ? "Guardado" : "No se pudo guardar");
    }
}
